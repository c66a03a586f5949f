/*
 * Routes clicks from several views of one search-company screen to five different handlers on the
 * same fragment, chosen by the selector fixed at construction. The clicked view is passed through
 * unchanged.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchCompanyFragment;

public final class SearchCompanyClickListener2 implements View.OnClickListener {
    // Selects which click handler of the fragment runs.
    public final int kind;
    public final SearchCompanyFragment target;

    public SearchCompanyClickListener2(SearchCompanyFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 3 map to the first four handlers; every other value, such as 4 or -1, runs
        // the fifth handler rather than failing.
        switch (this.kind) {
            case 0:
                SearchCompanyFragment.onFirstViewClick(this.target, view);
                return;
            case 1:
                SearchCompanyFragment.onSecondViewClick(this.target, view);
                return;
            case 2:
                SearchCompanyFragment.onThirdViewClick(this.target, view);
                return;
            case 3:
                SearchCompanyFragment.onFourthViewClick(this.target, view);
                return;
            default:
                SearchCompanyFragment.onFifthViewClick(this.target, view);
                return;
        }
    }
}
