/*
 * Serves as both the list-item click callback and the selected-list change callback for a job
 * position search screen, sending the ArrayList from each to a separate static method on the
 * owning fragment.
 */
package unnamed;

import dorvovia.app1111.InterViewCallback.ChangeSelectedList;
import dorvovia.app1111.InterViewCallback.ListItemOnclickListener;
import dorvovia.app1111.view.Search.SearchJobPositionFragment;

import java.util.ArrayList;

public final class SearchJobPositionCallbacks implements ListItemOnclickListener, ChangeSelectedList {
    /**
     * The single target of both callbacks. There is no other state.
     */
    public final SearchJobPositionFragment fragment;

    public SearchJobPositionCallbacks(SearchJobPositionFragment searchJobPositionFragment) {
        this.fragment = searchJobPositionFragment;
    }

    @Override // dorvovia.app1111.InterViewCallback.ChangeSelectedList
    public void changeSelectedList(ArrayList arrayList) {
        // The list is passed through as received and is not copied here.
        SearchJobPositionFragment.onSelectedListChanged(this.fragment, arrayList);
    }

    @Override // dorvovia.app1111.InterViewCallback.ListItemOnclickListener
    public void listItemOnclickListener(ArrayList arrayList) {
        // Handled by a separate fragment method from changeSelectedList, even though both receive
        // an ArrayList.
        SearchJobPositionFragment.dispatchListItemClick(this.fragment, arrayList);
    }
}
