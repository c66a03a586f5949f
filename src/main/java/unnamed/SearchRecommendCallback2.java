/*
 * Single-argument callback for the search recommendation dialog. Three branches treat the argument
 * as recommendation text to select, remove or submit, and the last treats it as a job chip model.
 * The dialog is passed first to each static handler, and that handler's result is returned.
 */
package unnamed;

import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;
import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendViewModel;

import kotlin.jvm.functions.Function1;

public final class SearchRecommendCallback2 implements Function1 {
    /**
     * Values 0 to 2 expect a String argument; any other value expects a
     * SearchRecommendViewModel.JobChipModel, and a mismatched argument throws ClassCastException.
     */
    public final int caseIndex;

    public final SearchRecommendDialog dialog;

    public SearchRecommendCallback2(SearchRecommendDialog searchRecommendDialog, int i) {
        this.caseIndex = i;
        this.dialog = searchRecommendDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        SearchRecommendDialog searchRecommendDialog = this.dialog;
        switch (i) {
            case 0:
                return SearchRecommendDialog.onRecommendTextSelected(searchRecommendDialog, (String) obj);
            case 1:
                return SearchRecommendDialog.onRecommendTextRemoved(searchRecommendDialog, (String) obj);
            case 2:
                return SearchRecommendDialog.onRecommendTextSubmitted(searchRecommendDialog, (String) obj);
            default:
                return SearchRecommendDialog.onJobChipSelected(searchRecommendDialog, (SearchRecommendViewModel.JobChipModel) obj);
        }
    }
}
