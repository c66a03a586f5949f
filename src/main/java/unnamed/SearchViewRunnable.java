/*
 * Wraps one of four actions on a Material SearchView as a Runnable, so the action can run later
 * against the view captured at construction.
 */
package unnamed;

import com.google.android.material.search.SearchView;

public final class SearchViewRunnable implements Runnable {
    // Selects which search view action runs.
    public final int id;
    public final SearchView searchView;

    public SearchViewRunnable(SearchView searchView, int id) {
        this.id = id;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        SearchView searchView = this.searchView;
        // Selectors 1 and 3 call instance methods, while 0 and 2 go through static entry points
        // that take the view; any value from 3 upward, or a negative value, runs the last branch.
        switch (this.id) {
            case 0:
                SearchView.e(searchView);
                return;
            case 1:
                searchView.show();
                return;
            case 2:
                SearchView.d(searchView);
                return;
            default:
                searchView.requestFocusAndShowKeyboardIfNeeded();
                return;
        }
    }
}
