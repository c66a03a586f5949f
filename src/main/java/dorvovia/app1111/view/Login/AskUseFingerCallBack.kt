/*
 * Handles the user's "yes" to biometric login. It logs an analytics click, then shows the
 * fingerprint prompt when the device passes checkFingerprint. Otherwise it opens a second dialog
 * that sends the user to system settings, trying fingerprint enrollment or security settings, then
 * security settings, then general settings. isGoToSetting is set to true once a settings screen
 * has been launched.
 */
package dorvovia.app1111.view.Login

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class AskUseFingerCallBack(private var loginFragment: LoginFragment) : CustomDialogCallBack {
    override fun dataCallBack() {
        //FireBaseAnalytics
        loginFragment.run { FirebaseAnalyticsManager.sendEvent(baseActivity.getString(R.string.event_login_biometrics_ok), CatchLogEvent.CLICK) }
        // The `!!` throws if mFingerprintVerifyManager is still null, so the fragment must create
        // it before this dialog can be confirmed. checkFingerprint is given the fragment's
        // builder.
        if (loginFragment.mFingerprintVerifyManager!!.checkFingerprint(loginFragment.builder)) {
            loginFragment.mFingerprintVerifyManager!!.showFingerprint()
        } else {
            loginFragment.showCustomDialog(
                "",
                loginFragment.getTranslatedText(core_lib.R.string.login_fingerprintNotSetUpOnDevice),
                null,
                object : CustomDialogCallBack {
                    override fun dataCallBack() {
                        var intent: Intent?
                        try {
                            // ACTION_FINGERPRINT_ENROLL exists from API 28, so older devices go
                            // straight to security settings.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                intent = Intent(Settings.ACTION_FINGERPRINT_ENROLL)
                            } else {
                                intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                            }
                            loginFragment.startActivitySettings(intent)
                            // This runs only when the launch above returned without throwing.
                            this@AskUseFingerCallBack.loginFragment.isGoToSetting = true
                        } catch (exception: Exception) {
                            exception.stackTrace
                            // If the first launch threw, security settings is tried next, then the
                            // general Settings screen.
                            try {
                                intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
                                loginFragment.startActivitySettings(intent)
                            } catch (exception: Exception) {
                                exception.stackTrace
                                //如果连安全设置都打不开，就打开系统设置
                                intent = Intent(Settings.ACTION_SETTINGS)
                                loginFragment.startActivitySettings(intent)
                            }
                            // The flag is also set on the fallback path, so the fragment treats
                            // both paths as having left for settings.
                            this@AskUseFingerCallBack.loginFragment.isGoToSetting = true
                        }
                    }

                    override fun dataCallBack(editstr: String) {
                    }
                },
                null
            ) {
                // The trailing lambda given to showCustomDialog continues with
                // gotoNextPage(false).
                loginFragment.gotoNextPage(false)
            }
        }
    }

    override fun dataCallBack(editstr: String) {
    }
}
