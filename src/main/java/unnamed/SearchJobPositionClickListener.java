/*
 * Routes clicks for a SearchJobPositionFragment to one of three static dispatch methods, passing
 * the fragment and the clicked view. Kind 0 goes to dispatchClearSelection, kind 1 goes to
 * dispatchClick, and any other value goes to dispatchOtherNameClick.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchJobPositionFragment;

public final class SearchJobPositionClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchJobPositionFragment fragment;

    public SearchJobPositionClickListener(SearchJobPositionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                SearchJobPositionFragment.dispatchClearSelection(fragment, view);
                break;
            case 1:
                SearchJobPositionFragment.dispatchClick(fragment, view);
                break;
            default:
                SearchJobPositionFragment.dispatchOtherNameClick(fragment, view);
                break;
        }
    }
}
