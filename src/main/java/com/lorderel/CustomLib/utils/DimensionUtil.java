/*
 * Converts density-independent pixels to pixels for the screen of a context.
 */
package com.lorderel.CustomLib.utils;

import android.content.Context;

public class DimensionUtil {
    /**
     * Rounded to the nearest pixel: 1.5 dp at density 2 gives 3.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
