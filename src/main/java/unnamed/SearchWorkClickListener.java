/*
 * Sends clicks on a SearchWorkFragment's views to one of five static methods chosen by kind,
 * passing the fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchWorkFragment;

public final class SearchWorkClickListener implements View.OnClickListener {
    /**
     * 0 to 3 select handleClick, the keyword record link, keyword clearing and keyword
     * confirmation. Any other value clears the keyword history.
     */
    public final int kind;
    public final SearchWorkFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SearchWorkFragment.handleClick(this.fragment, view);
                return;
            }
            case 1: {
                SearchWorkFragment.onKeywordRecordLinkClick(this.fragment, view);
                return;
            }
            case 2: {
                SearchWorkFragment.onClearKeywordClick(this.fragment, view);
                return;
            }
            case 3: {
                SearchWorkFragment.onConfirmKeywordClick(this.fragment, view);
                return;
            }
        }
        // The catch-all branch, so kind 4, or any value above 3 or below 0, clears the history.
        SearchWorkFragment.onClearKeywordHistoryClick(this.fragment, view);
    }

    public SearchWorkClickListener(SearchWorkFragment searchWorkFragment, int n) {
        this.kind = n;
        this.fragment = searchWorkFragment;
    }
}
