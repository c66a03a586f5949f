/*
 * Routes a dialog cancel callback to one of two static handlers on JobSearchListFragment. Each
 * handler receives the captured fragment and the cancelled DialogInterface.
 */
package unnamed;

import android.content.DialogInterface;

import dorvovia.app1111.view.Search.SearchList.JobSearchListFragment;

public final class JobSearchCancelListener implements DialogInterface.OnCancelListener {
    public final int selector;

    /**
     * This listener delegates OnCancelListener callbacks to a target method.
     * @param mParent JobSearchListFragment instance (parent fragment)
     */
    public JobSearchCancelListener(JobSearchListFragment mParent, int n) {
        this.selector = n;
        this.mParent = mParent;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int n = this.selector;
        JobSearchListFragment jobSearchListFragment = this.mParent;
        // Selector 0 goes to onWorkTypeDialogDismiss. Every other value, not just 1, goes to
        // handleWorkTimeDismiss.
        switch (n) {
            case 0: {
                JobSearchListFragment.onWorkTypeDialogDismiss(jobSearchListFragment, dialogInterface);
                return;
            }
            default: {
                JobSearchListFragment.handleWorkTimeDismiss(jobSearchListFragment, dialogInterface);
                return;
            }
        }
    }

    // Captured receiver instance for synthetic lambda invocations.
    public final JobSearchListFragment mParent;
}
