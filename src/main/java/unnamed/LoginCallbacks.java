/*
 * Implements two callback interfaces for one LoginFragment. A dialog cancel runs
 * LoginFragment.skipFingerprintLogin for variant 0 or LoginFragment$askUseFinger$1.gotoNextPage
 * for any other value. A completed GraphRequest always goes to LoginFragment.onFbLoginSuccess,
 * whatever the variant.
 */
package unnamed;

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import dorvovia.app1111.view.Login.LoginFragment;
import dorvovia.app1111.view.Login.LoginFragment$askUseFinger$1;

import org.json.JSONObject;

public final class LoginCallbacks implements CustomDialogCancelCallBack, GraphRequest.GraphJSONObjectCallback {
    public final LoginFragment fragment;
    /**
     * Read only by cancelCallBack; onCompleted ignores it.
     */
    public final int variant;

    public LoginCallbacks(LoginFragment loginFragment, int i) {
        this.variant = i;
        this.fragment = loginFragment;
    }

    @Override // com.lorderel.CustomLib.view.CustomDialog.CustomDialogCancelCallBack
    public final void cancelCallBack() {
        int variant = this.variant;
        LoginFragment loginFragment = this.fragment;
        switch (variant) {
            case 0:
                LoginFragment.skipFingerprintLogin(loginFragment);
                break;
            default:
                LoginFragment$askUseFinger$1.gotoNextPage(loginFragment);
                break;
        }
    }

    /**
     * The JSONObject and GraphResponse are forwarded exactly as received, including a null object,
     * and the fragment does all the handling.
     */
    @Override // com.facebook.GraphRequest.GraphJSONObjectCallback
    public final void onCompleted(JSONObject jSONObject, GraphResponse graphResponse) {
        LoginFragment.onFbLoginSuccess(this.fragment, jSONObject, graphResponse);
    }
}
