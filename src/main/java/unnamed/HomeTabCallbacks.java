/*
 * Forwards two HomeTabNew events to static methods on that class. An application-box button click
 * passes its position and job, and a swipe-to-refresh gesture calls refreshHomeRecommend.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener;
import dorvovia.app1111.view.home.HomeTab.HomeTabNew;

public final class HomeTabCallbacks implements OnApplicationBoxButtonClickListener, SwipeRefreshLayout.OnRefreshListener {

    public final HomeTabNew homeTab;

    public HomeTabCallbacks(HomeTabNew homeTabNew) {
        this.homeTab = homeTabNew;
    }

    @Override // dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener
    public final void onApplicationButtonBoxClick(int i, JobData jobData) {
        // The int and the JobData reach the handler unchanged, after the held HomeTabNew.
        HomeTabNew.onApplicationBoxClicked(this.homeTab, i, jobData);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Called by SwipeRefreshLayout on each refresh gesture, and takes no arguments beyond the
        // held tab.
        HomeTabNew.refreshHomeRecommend(this.homeTab);
    }
}
