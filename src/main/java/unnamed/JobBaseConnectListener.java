/*
 * Acts as a ConnectListener for a JobBaseFragment and forwards each HTTP result to the fragment's
 * login, apply or collect handler. Unlike the callback wrappers it returns nothing, so results
 * take effect only through what the fragment's handlers do.
 */
package unnamed;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;

public final class JobBaseConnectListener implements ConnectListener {
    /**
     * 0 routes to the login handler and 1 to apply. Any other value routes to collect.
     */
    public final int kind;
    public final JobBaseFragment fragment;

    public JobBaseConnectListener(JobBaseFragment jobBaseFragment, int i) {
        this.kind = i;
        this.fragment = jobBaseFragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        int i = this.kind;
        JobBaseFragment jobBaseFragment = this.fragment;
        switch (i) {
            case 0:
                JobBaseFragment.handleLoginResult(jobBaseFragment, resultHttpData);
                return;
            case 1:
                JobBaseFragment.handleApplyResult(jobBaseFragment, resultHttpData);
                return;
            default:
                JobBaseFragment.handleCollectResult(jobBaseFragment, resultHttpData);
                return;
        }
    }
}
