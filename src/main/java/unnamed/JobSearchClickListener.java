/*
 * Forwards clicks on the job search result page to one of two static handlers on the stored
 * fragment, passing along the clicked view. Kind 0 goes to handleViewClick and every other value
 * to handleAlternateViewClick.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Search.SearchList.vacanciesResult.JobSearchResultFragment;

public final class JobSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final JobSearchResultFragment fragment;

    public JobSearchClickListener(JobSearchResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fragment is fixed at construction, so a listener that outlives its fragment still
        // calls into that instance.
        int kind = this.kind;
        JobSearchResultFragment jobSearchResultFragment = this.fragment;
        switch (kind) {
            case 0:
                JobSearchResultFragment.handleViewClick(jobSearchResultFragment, view);
                return;
            default:
                JobSearchResultFragment.handleAlternateViewClick(jobSearchResultFragment, view);
                return;
        }
    }
}
