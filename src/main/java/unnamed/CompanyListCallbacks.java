/*
 * Serves as both the swipe-to-refresh listener and the handpicked-company click listener for a
 * company search list, forwarding each event to a static method on the owning fragment.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.api.data.JobData.CompanyData;

import dorvovia.app1111.view.Search.SearchAdapter.CompanyListRecycleAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.CompanySearchListFragment;

public final class CompanyListCallbacks implements SwipeRefreshLayout.OnRefreshListener, CompanyListRecycleAdapter.HandpickedClickListener {
    /**
     * The only state. Both callbacks act on this one fragment instance.
     */
    public final CompanySearchListFragment fragment;

    public CompanyListCallbacks(CompanySearchListFragment companySearchListFragment) {
        this.fragment = companySearchListFragment;
    }

    @Override // dorvovia.app1111.view.Search.SearchAdapter.CompanyListRecycleAdapter.HandpickedClickListener
    public void onHandpickedClick(CompanyData companyData) {
        // Passes the clicked company's data through unchanged, and the fragment opens the
        // handpicked page with it.
        CompanySearchListFragment.openHandpickedPage(this.fragment, companyData);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // Carries no arguments beyond the fragment, so the refresh itself is handled entirely by
        // the fragment.
        CompanySearchListFragment.onRefreshRequested(this.fragment);
    }
}
