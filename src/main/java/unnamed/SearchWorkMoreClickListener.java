/*
 * Click listener for SearchWorkMoreFragment that forwards the clicked view and the fragment to one
 * of three handlers. Kind 0 calls onMoreOptionClick, 1 calls onItemClick and anything else calls
 * onPartTimePeriodClick.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchWorkMoreFragment;

public final class SearchWorkMoreClickListener implements View.OnClickListener {

    public final int kind;
    public final SearchWorkMoreFragment fragment;

    public SearchWorkMoreClickListener(SearchWorkMoreFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchWorkMoreFragment fragment = this.fragment;
        switch (kind) {
            case 0 -> SearchWorkMoreFragment.onMoreOptionClick(fragment, view);
            case 1 -> SearchWorkMoreFragment.onItemClick(fragment, view);
            // Kind 2 and any unlisted value, including negative values, reach this handler.
            default -> SearchWorkMoreFragment.onPartTimePeriodClick(fragment, view);
        }
    }
}
