/*
 * One object can serve as a bottom sheet count listener, an application-box button listener and a
 * swipe-to-refresh listener for JobSearchListFragment. Only the bottom sheet callback reads mode,
 * choosing between two bsMenuListener lambdas. The button and refresh callbacks ignore mode and
 * always call the same fragment methods, so an instance of either mode behaves the same in those
 * two roles.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorderel.api.data.JobData.JobData;

import dorvovia.app1111.InterViewCallback.BottomSheetCountListener;
import dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener;
import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

public final class JobSearchListListener implements BottomSheetCountListener, OnApplicationBoxButtonClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final JobSearchListFragment fragment;

    public JobSearchListListener(JobSearchListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // dorvovia.app1111.InterViewCallback.BottomSheetCountListener
    public void BottomSheetCountListener(boolean flag, int first, int second) {
        switch (this.mode) {
            case 0:
                JobSearchListFragment.bsMenuListener$lambda$18$lambda$13(this.fragment, flag, first, second);
                break;
            default:
                JobSearchListFragment.bsMenuListener$lambda$17$lambda$12(this.fragment, flag, first, second);
                break;
        }
    }

    @Override // dorvovia.app1111.InterViewCallback.OnApplicationBoxButtonClickListener
    public void onApplicationButtonBoxClick(int index, JobData jobData) {
        JobSearchListFragment.adapterListener$lambda$1$lambda$0(this.fragment, index, jobData);
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public void onRefresh() {
        // A pull-to-refresh reruns handleViewCreated on the fragment, so a refresh takes the same
        // path as view creation.
        JobSearchListFragment.handleViewCreated(this.fragment);
    }
}
