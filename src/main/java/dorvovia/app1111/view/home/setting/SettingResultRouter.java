/*
 * Receives an HTTP result through ConnectListener and hands it to a settings fragment's callback
 * chosen by callType. Two fragment types share this router, so the JobBaseFragment it holds is
 * cast to the type the chosen callback expects. That means callType and the fragment passed in
 * must agree.
 */
package dorvovia.app1111.view.home.setting;

import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.JobBaseFragment;

// callType selects which fragment callback receives the result
public final class SettingResultRouter implements ConnectListener {

    public final int callType;
    public final JobBaseFragment fragment;

    /**
     * The fragment must be a LockCompanyFragment when callType is 0 or 1, and a
     * ChatBlockListFragment for any other value; otherwise the cast in onResult throws
     * ClassCastException.
     */
    public SettingResultRouter(JobBaseFragment fragment, int callType) {
        this.callType = callType;
        this.fragment = fragment;
    }

    @Override // com.lorderel.function.connect.ConnectListener
    public final void onResult(ResultHttpData resultHttpData) {
        // 0 handles the locked-company list, 1 handles keyword deletion, and every other value
        // falls through to the chat block-list handler.
        switch (callType) {
            case 0:
                LockCompanyFragment$getUserLockCompanyList$1.onUserLockListResult((LockCompanyFragment) fragment, resultHttpData);
                return;
            case 1:
                LockCompanyFragment$updateDelKeyWord$1.onDelKeyWordResult((LockCompanyFragment) fragment, resultHttpData);
                return;
            default:
                ChatBlockListFragment$callAPIChatBlockList$1.handleChatBlockListResponse((ChatBlockListFragment) fragment, resultHttpData);
                return;
        }
    }
}
