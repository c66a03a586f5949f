/*
 * Click listener shared by the three buttons of the search fragment's clear-results flow. The
 * index decides whether a click opens the clear action, confirms it or dismisses it. The fragment
 * and the clicked view are passed to the matching static handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchBaseFragment;

public final class SearchBaseClickListener implements View.OnClickListener {
    /**
     * 0 is the clear click and 1 the confirmation; any other value is a dismissal.
     */
    public final int caseIndex;

    public final SearchBaseFragment fragment;

    public SearchBaseClickListener(SearchBaseFragment searchBaseFragment, int i) {
        this.caseIndex = i;
        this.fragment = searchBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        SearchBaseFragment searchBaseFragment = this.fragment;
        switch (i) {
            case 0:
                SearchBaseFragment.onClearResultClick(searchBaseFragment, view);
                return;
            case 1:
                SearchBaseFragment.onClearResultConfirmClick(searchBaseFragment, view);
                return;
            default:
                SearchBaseFragment.onClearResultDismissClick(searchBaseFragment, view);
                return;
        }
    }
}
