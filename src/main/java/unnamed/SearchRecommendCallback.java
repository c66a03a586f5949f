/*
 * Forwards a search selection, given as a position and a list, to one of two static handlers on
 * SearchRecommendDialog together with the stored dialog. The variant chosen at construction
 * decides which handler gets it.
 */
package unnamed;

import dorvovia.app1111.InterViewCallback.SearchCallback;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;

import java.util.ArrayList;

public final class SearchRecommendCallback implements SearchCallback {
    public final SearchRecommendDialog dialog;
    // Selects which dialog handler is invoked
    public final int variant;

    public SearchRecommendCallback(SearchRecommendDialog searchRecommendDialog, int i) {
        this.variant = i;
        this.dialog = searchRecommendDialog;
    }

    @Override
    public final void searchPosition(int i, ArrayList arrayList) {
        int variant = this.variant;
        SearchRecommendDialog searchRecommendDialog = this.dialog;
        // Variant 0 calls SearchRecommendDialog.u; any other value calls SearchRecommendDialog.G.
        switch (variant) {
            case 0:
                SearchRecommendDialog.u(searchRecommendDialog, i, arrayList);
                return;
            default:
                SearchRecommendDialog.G(searchRecommendDialog, i, arrayList);
                return;
        }
    }
}
