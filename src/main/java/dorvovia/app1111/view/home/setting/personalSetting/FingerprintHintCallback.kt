/*
 * Handles the two buttons of a fingerprint-login prompt: cancelling switches the fragment's
 * fingerprint toggle off, while confirming tries to open a system settings screen.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.content.Intent
import android.os.Build
import android.provider.Settings
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import timber.log.Timber

class FingerprintHintCallback(private val fragment: SettingMemberFragment) : PromptMessageDialog.PromptMessageCallback {
    override fun onCancel(isCheckBoxChecked: Boolean) {
        fragment.toggleFingerprint(false)
    }

    override fun onConfirm(isCheckBoxChecked: Boolean) {
        // Falls back from fingerprint enrollment to security settings, then to general settings
        val isSuccess = try {
            // ACTION_FINGERPRINT_ENROLL is only used from API 28 (P), so older devices go straight
            // to security settings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                fragment.startActivity(Intent(Settings.ACTION_FINGERPRINT_ENROLL))
            } else {
                fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
            true
        } catch (e: Throwable) {
            try {
                Timber.e(e)
                fragment.startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                true
            } catch (e: Throwable) {
                try {
                    Timber.e(e)
                    fragment.startActivity(Intent(Settings.ACTION_SETTINGS))
                    true
                } catch (e: Throwable) {
                    false
                }
            }
        }
        // The flag is set only when one of the three launches succeeded; if all of them throw, the
        // fragment's state is left unchanged.
        if (isSuccess) fragment.isGettingFingerprint = true
    }
}
