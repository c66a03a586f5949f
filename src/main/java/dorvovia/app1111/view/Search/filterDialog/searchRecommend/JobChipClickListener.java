/*
 * Handles a click on a job chip in the search-recommend dialog. It passes the chip model and
 * callback captured at construction, plus the clicked view, to the view holder's static
 * onChipClick handler, so each chip's listener reports its own model.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class JobChipClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final SearchRecommendViewModel.JobChipModel chip;

    public JobChipClickListener(SearchRecommendViewModel.JobChipModel jobChipModel, Function1 function1) {
        this.callback = function1;
        this.chip = jobChipModel;
    }

    @Override  // android.view.View.OnClickListener
    public final void onClick(View view) {
        JobChipAdapter.JobChipViewHolder.onChipClick(this.callback, this.chip, view);
    }
}
