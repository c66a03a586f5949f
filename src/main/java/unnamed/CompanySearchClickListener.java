/*
 * Routes clicks for a CompanySearchListFragment to one of three static handlers, passing the
 * fragment and the clicked view. Kind 0 goes to handleViewClick, kind 1 goes to openKeywordSearch,
 * and any other value goes to openResumePair.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;

public final class CompanySearchClickListener implements View.OnClickListener {
    public final int kind;
    public final CompanySearchListFragment fragment;

    public CompanySearchClickListener(CompanySearchListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                CompanySearchListFragment.handleViewClick(fragment, view);
                break;
            case 1:
                CompanySearchListFragment.openKeywordSearch(fragment, view);
                break;
            default:
                CompanySearchListFragment.openResumePair(fragment, view);
                break;
        }
    }
}
