/*
 * Small static helpers: text joined from parts, a TextView's text set from two parts, the default
 * item animator on a list, and two linear formulas used by drawing code. The methods keep no
 * state.
 */
package unnamed;

import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class DefaultUtils {

    private DefaultUtils() {
    }

    /**
     * Appends the three parts to the builder and returns its whole text.
     */
    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }

    /**
     * The three parts joined; a null part is written as "null", as StringBuilder does.
     */
    public static String concatStrings(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static void setTextConcat(TextView textView, String first, String second) {
        textView.setText(new StringBuilder().append(first).append(second).toString());
    }

    /**
     * Gives the list the standard add, remove, move and change animations.
     */
    public static void enableDefaultItemAnimator(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * (value - shift) * scale + offset: 5, 2, 3, 1 give 10.
     */
    public static float scaleAndOffset(float value, float shift, float scale, float offset) {
        return (value - shift) * scale + offset;
    }

    /**
     * (end - start) * fraction + offset, which runs from offset at fraction 0 to
     * end - start + offset at fraction 1; with offset equal to start, from start to end.
     */
    public static float scaledDifferenceOffset(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }
}
