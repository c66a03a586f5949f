/*
 * Receives Facebook SDK login outcomes for LoginFragment. Cancel and error both log, hide the
 * progress view and show the same error snackbar. On success the result object is not read.
 * Instead fbLoginCheck decides, and the failure feedback is shown only when it returns false;
 * otherwise nothing more happens here.
 */
package dorvovia.app1111.view.Login

import com.lorderel.function.utils.LogInfo
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import core_lib.R
import dorvovia.app1111.Data.SnackBarType

class FacebookLoginCallback(private var loginFragment: LoginFragment) : FacebookCallback<LoginResult> {
    override fun onCancel() {
        LogInfo.e("LoginFragment", "onCancel")
        loginFragment.dismissProgressView()
        loginFragment.showBaseSnackBar(
            loginFragment.getTranslatedText(R.string.login_facebookLoginFailed),
            SnackBarType.ERROR
        )
    }

    override fun onError(error: FacebookException) {
        LogInfo.e("LoginFragment", "onError: " + error)
        loginFragment.dismissProgressView()
        loginFragment.showBaseSnackBar(
            loginFragment.getTranslatedText(R.string.login_facebookLoginFailed),
            SnackBarType.ERROR
        )
    }

    override fun onSuccess(result: LoginResult) {
        if (!loginFragment.fbLoginCheck()) {
            loginFragment.dismissProgressView()
            loginFragment.showBaseSnackBar(
                loginFragment.getTranslatedText(R.string.login_facebookLoginFailed),
                SnackBarType.ERROR
            )
        }
    }
}
