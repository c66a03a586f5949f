/*
 * Forwards a click to one of five static handlers on SearchJobFragment, with the stored fragment
 * and the clicked View. kind 0 to 3 select j0, T, a0 and h0, and any other value selects e0.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchJobFragment;

public final class SearchJobClickListener implements View.OnClickListener {
    public final SearchJobFragment fragment;

    public final int kind;


    public SearchJobClickListener(SearchJobFragment searchJobFragment, int kind) {
        this.kind = kind;
        this.fragment = searchJobFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        switch (kind) {
            case 0 -> SearchJobFragment.j0(fragment, view);
            case 1 -> SearchJobFragment.T(fragment, view);
            case 2 -> SearchJobFragment.a0(fragment, view);
            case 3 -> SearchJobFragment.h0(fragment, view);
            default -> SearchJobFragment.e0(fragment, view);
        }
    }
}
