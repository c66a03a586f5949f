/*
 * Dispatches clicks on the job-search list screen to nine static JobSearchListFragment handlers,
 * such as work type, order, work time and list-success actions. All are bound to one fragment and
 * chosen by an id fixed at construction.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

public final  class JobSearchListClickListener implements View.OnClickListener {
    public final JobSearchListFragment fragment;
    public final int classId;
    public JobSearchListClickListener(JobSearchListFragment jobSearchListFragment, int i){
        // The id is not range-checked; values 0 to 7 pick a named case and everything else takes
        // the default.
        classId = i;
        fragment = jobSearchListFragment;
    }
    @Override
    public final void onClick(View view) {
        switch (classId) {
            case 0:
                JobSearchListFragment.onViewClickSecond(fragment, view);
                return;
            case 1:
                JobSearchListFragment.handleViewCreatedClick(fragment, view);
                return;
            case 2:
                JobSearchListFragment.onViewCreatedClick(fragment, view);
                return;
            case 3:
                JobSearchListFragment.onWorkTypeClick(fragment, view);
                return;
            case 4:
                JobSearchListFragment.onWorkTypeCloseClick(fragment, view);
                return;
            case 5:
                JobSearchListFragment.handleOrderClick(fragment, view);
                return;
            case 6:
                JobSearchListFragment.handleWorkTimeClick(fragment, view);
                return;
            case 7:
                JobSearchListFragment.handleJobListSuccessClick(fragment, view);
                return;
            // Id 8 and any out-of-range id both run onViewClickFirst, so a wrong id changes
            // behavior without raising an error.
            default:
                JobSearchListFragment.onViewClickFirst(fragment, view);
                return;
        }
    }
}
