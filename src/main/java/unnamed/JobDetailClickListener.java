/*
 * Lets one listener class serve three click targets on the job detail page. Kind 0 runs the app
 * bar handler, kind 1 the handler from setViews, and any other value the menu handler; each
 * receives the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.JobDetailPageFragment;

public final class JobDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final JobDetailPageFragment fragment;

    public JobDetailClickListener(JobDetailPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        JobDetailPageFragment jobDetailPageFragment = this.fragment;
        switch (kind) {
            case 0:
                JobDetailPageFragment.lambda$setAppBarListener$11(jobDetailPageFragment, view);
                return;
            case 1:
                JobDetailPageFragment.lambda$setViews$3(jobDetailPageFragment, view);
                return;
            default:
                JobDetailPageFragment.lambda$setupMenu$8(jobDetailPageFragment, view);
                return;
        }
    }
}
