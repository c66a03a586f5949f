/*
 * Click listener for a SearchFragment. Kind 0 passes the clicked view to onBackClicked, and any
 * other kind passes it to openMapScreen.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchFragment;

public final class SearchFragmentClickListener implements View.OnClickListener {
    public final SearchFragment fragment;
    public final int kind;

    public SearchFragmentClickListener(SearchFragment searchFragment, int n) {
        this.kind = n;
        this.fragment = searchFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                SearchFragment.onBackClicked(this.fragment, view);
                return;
            }
        }
        // Reached for every nonzero kind, so only kind 0 goes back.
        SearchFragment.openMapScreen(this.fragment, view);
    }
}
