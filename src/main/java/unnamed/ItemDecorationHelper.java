/*
 * Adds the thin line between the rows of a vertical list.
 */
package unnamed;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemDecorationHelper {

    private ItemDecorationHelper() {
    }

    public static void addSquareLineDecoration(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
    }
}
