/*
 * Routes clicks to one of four static JobBaseFragment handlers with the stored fragment and the
 * clicked view. Mode 0 picks the edit window's inner lambda, 1 the back-collect listener, 2 the
 * title bar lambda from mvpInitComponentTitleBar, and any other value the hide-setting-window
 * lambda. The listener keeps no state beyond mode and fragment.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.JobBaseFragment;

public final class JobBaseClickListener implements View.OnClickListener {
    public final int mode;
    public final JobBaseFragment fragment;

    public JobBaseClickListener(JobBaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        JobBaseFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                JobBaseFragment.showEditWindow$lambda$5$lambda$3(fragment, view);
                break;
            case 1:
                JobBaseFragment.ifvBackCollectListener$lambda$17(fragment, view);
                break;
            case 2:
                JobBaseFragment.mvpInitComponentTitleBar$lambda$6(fragment, view);
                break;
            default:
                JobBaseFragment.hideSettingWindow$lambda$11$lambda$9(fragment, view);
                break;
        }
    }
}
