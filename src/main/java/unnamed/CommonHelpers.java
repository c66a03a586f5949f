/*
 * Helpers of the resume and home screens: an element counted from the end of a list, a number
 * joined with a text, and the standard setup of a suggestion list.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class CommonHelpers {

    private CommonHelpers() {
    }

    /**
     * The element offset places from the end, 1 being the last; an offset outside the list
     * throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, List<?> list) {
        return list.get(list.size() - offset);
    }

    /**
     * The number followed by the text: 2014 and "/9/1" give "2014/9/1".
     */
    public static String joinNumber(int number, String text) {
        return new StringBuilder().append(number).append(text).toString();
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
