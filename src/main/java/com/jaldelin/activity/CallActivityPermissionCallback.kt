/*
 * Reacts to the buttons of a SimpleModalDialog shown by a CallActivity. Confirming opens the
 * system app-details settings screen for this package, and dismissal sends ACTION_STOP to
 * IncomingCallService and then ends the activity's task.
 */
package com.jaldelin.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.jaldelin.IncomingCallService
import com.jaldelin.base.SimpleModalDialog
import timber.log.Timber

class CallActivityPermissionCallback(
    private val activity: CallActivity
) : SimpleModalDialog.Callback {
    override fun onDismiss() {
        super.onDismiss()
        // Sent through startService with a custom action string, so IncomingCallService receives
        // it as a start command carrying that action.
        activity.startService(Intent(activity, IncomingCallService::class.java).apply {
            action = "ACTION_STOP"
        })

        activity.finishAndRemoveTask()
    }

    override fun onClose() {
        super.onClose()
    }

    override fun onConfirm() {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${activity.packageName}")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Any exception from building or starting the intent, such as no activity able to
            // handle it, is logged and not rethrown.
            activity.startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onCancel() {
        super.onCancel()
    }

}
