/*
 * The standard setup of a plain list: the default item animations.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {

    private RecyclerViewUtils() {
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }
}
