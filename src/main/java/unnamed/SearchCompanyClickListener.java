/*
 * Click listener that binds a SearchCompanyFragment, a list position and a top-keyword entry, and
 * on click hands all three plus the clicked view to one of two static fragment methods.
 */
package unnamed;

import android.view.View;

import com.lorderel.api.data.JobData.TopKeywordData;

import dorvovia.app1111.view.Search.SearchCompanyFragment;

public final class SearchCompanyClickListener implements View.OnClickListener {
    public final int variant;
    public final SearchCompanyFragment fragment;
    public final int position;
    public final TopKeywordData.Result.TopKey topKey;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Variant 0 calls onTopKeywordSelected, and every other value, not just 1, routes to
        // onTopKeywordClicked.
        switch (this.variant) {
            case 0:
                SearchCompanyFragment.onTopKeywordSelected(this.fragment, this.position, this.topKey, view);
                return;
            default:
                SearchCompanyFragment.onTopKeywordClicked(this.fragment, this.position, this.topKey, view);
                return;
        }
    }

    public SearchCompanyClickListener(SearchCompanyFragment searchCompanyFragment, int position, TopKeywordData.Result.TopKey topKey, int variant) {
        this.variant = variant;
        this.fragment = searchCompanyFragment;
        this.position = position;
        this.topKey = topKey;
    }
}
