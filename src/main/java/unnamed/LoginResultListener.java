/*
 * Receives the HTTP result of a social login or a token refresh and forwards it to the matching
 * static handler on JobBaseFragment. It passes along the fragment, two strings and the success
 * callback captured at construction. Indices 0, 1 and 2 route to the LINE, Facebook and Google
 * login handlers. The second constructor fixes index 3, which reaches the default refresh-token
 * branch.
 */
package unnamed;

import com.lorderel.api.data.JobData.UserData;
import com.lorderel.function.connect.ConnectListener;
import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack;
import dorvovia.app1111.JobBaseFragment;

import java.io.Serializable;

public final class LoginResultListener implements ConnectListener {
    public final int index;
    /**
     * Holds a String for the login cases and a UserData for the refresh case. Its type must match
     * the index, because each branch casts it.
     */
    public final Serializable extra;
    public final JobBaseFragment fragment;
    public final String firstText;
    public final String secondText;
    public final LoginSuccessCallBack callback;

    public LoginResultListener(
            JobBaseFragment fragment,
            String firstText,
            String secondText,
            String byIndex,
            LoginSuccessCallBack callback,
            int index
    ) {
        this.index = index;
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.extra = byIndex;
        this.callback = callback;
    }

    public LoginResultListener(UserData userData, JobBaseFragment fragment, String firstText, String secondText, LoginSuccessCallBack callback) {
        this.index = 3;
        this.extra = userData;
        this.fragment = fragment;
        this.firstText = firstText;
        this.secondText = secondText;
        this.callback = callback;
    }

    @Override
    public final void onResult(ResultHttpData data) {
        switch (index) {
            case 0: {
                JobBaseFragment.handleLineLoginResult(fragment, firstText, secondText, ((String) extra), callback, data);
                return;
            }
            case 1: {
                JobBaseFragment.handleFbLoginResult(fragment, firstText, secondText, ((String) extra), callback, data);
                return;
            }
            case 2: {
                JobBaseFragment.handleGoogleLoginResult(fragment, firstText, secondText, ((String) extra), callback, data);
                return;
            }
            default: {
                // Unlike the login branches, the refresh handler takes the extra value first and
                // the fragment second.
                JobBaseFragment.onRefreshTokenResult(((UserData) extra), fragment, firstText, secondText, callback, data);
            }
        }

    }
}
