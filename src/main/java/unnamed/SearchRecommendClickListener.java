/*
 * Maps a click in the search recommend dialog to one of nine handlers, one per control. The
 * controls are close, confirm, reset, the keyword, area, job type, salary and industry choices,
 * and the background. Each control gets its own instance with a fixed mode, and all of them share
 * the dialog captured at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.filterDialog.searchRecommend.SearchRecommendDialog;

public final class SearchRecommendClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchRecommendDialog dialog;

    public SearchRecommendClickListener(SearchRecommendDialog searchRecommendDialog, int mode) {
        this.mode = mode;
        this.dialog = searchRecommendDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 to 7 map one to one. Mode 8 and any out-of-range value go to the background
        // handler.
        switch (this.mode) {
            case 0:
                SearchRecommendDialog.onCloseClick(this.dialog, view);
                return;
            case 1:
                SearchRecommendDialog.onConfirmClick(this.dialog, view);
                return;
            case 2:
                SearchRecommendDialog.onResetClick(this.dialog, view);
                return;
            case 3:
                SearchRecommendDialog.onKeywordClick(this.dialog, view);
                return;
            case 4:
                SearchRecommendDialog.onAreaClick(this.dialog, view);
                return;
            case 5:
                SearchRecommendDialog.onJobTypeClick(this.dialog, view);
                return;
            case 6:
                SearchRecommendDialog.onSalaryClick(this.dialog, view);
                return;
            case 7:
                SearchRecommendDialog.onIndustryClick(this.dialog, view);
                return;
            default:
                SearchRecommendDialog.onBackgroundClick(this.dialog, view);
                return;
        }
    }
}
