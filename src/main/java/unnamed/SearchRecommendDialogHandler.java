/*
 * Adapts three two-argument callbacks of a SearchRecommendDialog to one Function2 class. invoke
 * casts both arguments to the types expected by the handler that kind selects, and returns that
 * handler's result.
 */
package unnamed;

import android.os.Bundle;

import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation;

import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;

import kotlin.jvm.functions.Function2;

public final class SearchRecommendDialogHandler implements Function2 {
    /**
     * 0 takes a String and a Bundle; 1, 2 and any other value (through the default) take an
     * Integer and a SearchRecommendLocation.
     */
    public final int kind;
    public final SearchRecommendDialog dialog;

    public SearchRecommendDialogHandler(SearchRecommendDialog dialog2, int i) {
        this.kind = i;
        this.dialog = dialog2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        SearchRecommendDialog dialog2 = this.dialog;
        switch (i) {
            case 0:
                return SearchRecommendDialog.onFragmentResult(dialog2, (String) obj, (Bundle) obj2);
            case 1:
                return SearchRecommendDialog.onRecommendLocationClicked(dialog2, (Integer) obj, (SearchRecommendLocation) obj2);
            default:
                return SearchRecommendDialog.onSelectedLocationClicked(dialog2, (Integer) obj, (SearchRecommendLocation) obj2);
        }
    }
}
