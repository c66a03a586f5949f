/*
 * Routes clicks from the search filter panel to the close, reset or confirm handler of the
 * captured fragment, chosen by the id set at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchJobMoreFragment;

public final class SearchJobMoreClickListener2 implements View.OnClickListener {
    // Selects which fragment handler the click is forwarded to.
    public final int caseId;
    public final SearchJobMoreFragment fragment;

    public SearchJobMoreClickListener2(SearchJobMoreFragment searchJobMoreFragment, int i) {
        this.caseId = i;
        this.fragment = searchJobMoreFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseId;
        SearchJobMoreFragment searchJobMoreFragment = this.fragment;
        // Ids 0 and 1 map directly; id 2 and every other value fall to onConfirmClick, so an
        // unexpected id confirms instead of failing.
        switch (i) {
            case 0:
                SearchJobMoreFragment.onCloseClick(searchJobMoreFragment, view);
                return;
            case 1:
                SearchJobMoreFragment.onResetClick(searchJobMoreFragment, view);
                return;
            default:
                SearchJobMoreFragment.onConfirmClick(searchJobMoreFragment, view);
                return;
        }
    }
}
