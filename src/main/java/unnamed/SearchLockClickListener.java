/*
 * Holds a search-lock view binding and its fragment and serves as the click listener for one of
 * two buttons. onClick passes both, plus the clicked view, to the lock handler for kind 0 or to
 * the clear handler for any other kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentSearchLockBinding;
import dorvovia.app1111.view.home.setting.SearchLockFragment;

public final class SearchLockClickListener implements View.OnClickListener {
    public final FragmentSearchLockBinding binding;
    public final SearchLockFragment fragment;
    /**
     * Fixed at construction, so each button needs its own instance.
     */
    public final int kind;

    public SearchLockClickListener(FragmentSearchLockBinding fragmentSearchLockBinding, SearchLockFragment searchLockFragment, int i) {
        this.kind = i;
        this.binding = fragmentSearchLockBinding;
        this.fragment = searchLockFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SearchLockFragment.onLockSearchClick(this.binding, this.fragment, view);
                return;
            default:
                SearchLockFragment.onClearSearchClick(this.binding, this.fragment, view);
                return;
        }
    }
}
