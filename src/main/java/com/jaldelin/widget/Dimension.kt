/*
 * Converts a length in dp to pixels of the view's display.
 */
package com.jaldelin.widget

import android.util.TypedValue
import android.view.View

internal fun View.getDP(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
