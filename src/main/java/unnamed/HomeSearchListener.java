/*
 * Serves one HomeSearchFragment as both its pull-to-refresh listener and its application-box
 * button listener. Each event is forwarded to a static method on the fragment, with the fragment
 * as the first argument.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;

public final class HomeSearchListener implements SwipeRefreshLayout.OnRefreshListener, OnApplicationBoxButtonClickListener {
    public final HomeSearchFragment fragment;

    public HomeSearchListener(HomeSearchFragment homeSearchFragment) {
        this.fragment = homeSearchFragment;
    }

    @Override
    public void onApplicationButtonBoxClick(int i, JobData jobData) {
        HomeSearchFragment.onApplicationBoxClick(this.fragment, i, jobData);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh carries no arguments, so only the fragment is passed on.
        HomeSearchFragment.refreshList(this.fragment);
    }
}
