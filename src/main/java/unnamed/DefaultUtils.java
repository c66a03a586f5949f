/*
 * Small helpers: string joining, a TextView text of two pieces, RecyclerView's default item
 * animator, and two linear blends used by drawing code.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class DefaultUtils {
    public static String concatStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Appends the three pieces to sb and returns its whole content.
     */
    public static String appendThree(StringBuilder sb, String str, String str2, String str3) {
        return sb.append(str).append(str2).append(str3).toString();
    }

    public static void setTextConcat(TextView textView, String str, String str2) {
        textView.setText(str + str2);
    }

    public static void enableDefaultItemAnimator(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * (value times scale plus offset) times factor: 0.5, 0.4, 0.3 and 10 give 5.
     */
    public static float scaleAndOffset(float value, float scale, float offset, float factor) {
        return (value * scale + offset) * factor;
    }

    /**
     * (to minus from) times fraction plus base; with base equal to from it blends from "from" at
     * fraction 0 to "to" at 1: 20, 8, 0.5 and 8 give 14.
     */
    public static float scaledDifferenceOffset(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
