/*
 * One click-listener class serves two buttons on the fast job search screen. It keeps the fragment
 * and its view binding, and on each click forwards both, plus the clicked view, to either the
 * clear handler or the search handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.FragmentSearchFastOnJobBinding;
import dorvovia.app1111.view.Search.SearchFastOnJobFragment;

public final class SearchFastOnJobClickListener2 implements View.OnClickListener {

    // Selects which click handler is called.
    public final int id;
    public final SearchFastOnJobFragment fragment;
    public final FragmentSearchFastOnJobBinding binding;

    /**
     * Selector 0 binds the clear handler, and every other value binds the search handler; so only
     * 0 and one other value matter.
     */
    public SearchFastOnJobClickListener2(SearchFastOnJobFragment searchFastOnJobFragment, FragmentSearchFastOnJobBinding fragmentSearchFastOnJobBinding, int id) {
        this.id = id;
        this.fragment = searchFastOnJobFragment;
        this.binding = fragmentSearchFastOnJobBinding;
    }

    @Override
    public final void onClick(View view) {
        SearchFastOnJobFragment searchFastOnJobFragment = this.fragment;
        // The binding is captured when the listener is built, so the handler acts on that binding
        // even if the fragment has since created a new one.
        FragmentSearchFastOnJobBinding fragmentSearchFastOnJobBinding = this.binding;
        switch (this.id) {
            case 0:
                SearchFastOnJobFragment.onClearButtonClick(searchFastOnJobFragment, fragmentSearchFastOnJobBinding, view);
                return;
            default:
                SearchFastOnJobFragment.onSearchButtonClick(searchFastOnJobFragment, fragmentSearchFastOnJobBinding, view);
                return;
        }
    }
}
