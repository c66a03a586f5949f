/*
 * Routes three kinds of events from the job search result screen back into the owning fragment:
 * apply-button clicks from the result adapter, fragment results and swipe-to-refresh. Each
 * callback passes the fragment as first argument to a static handler on JobSearchResultFragment.
 * One instance can therefore be registered for all three listeners, and it keeps no state beyond
 * the fragment reference.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.view.Search.SearchAdapter.SearchResultAdapter;
import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

public final class JobSearchResultListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, SearchResultAdapter.OnApplicationBoxButtonClickListener {

    public final JobSearchResultFragment fragment;

    public JobSearchResultListener(JobSearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override // dorvovia.app1111.view.Search.SearchAdapter.SearchResultAdapter.OnApplicationBoxButtonClickListener
    public void onApplicationButtonBoxClick(int position, JobData uiData, View view) {
        JobSearchResultFragment fragment = this.fragment;
        // The adapter position, job data and clicked view are passed through untouched.
        JobSearchResultFragment.handleApplicationButtonBoxClick(fragment, position, uiData, view);
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String requestKey, Bundle result) {
        JobSearchResultFragment fragment = this.fragment;
        // The request key is not filtered here; the handler receives every result this listener is
        // registered for.
        JobSearchResultFragment.handleFragmentResult(fragment, requestKey, result);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        JobSearchResultFragment fragment = this.fragment;
        JobSearchResultFragment.handleRefresh(fragment);
    }
}
