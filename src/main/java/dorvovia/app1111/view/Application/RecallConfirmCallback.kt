/*
 * Handles the confirm button of the cancel-application dialog. It logs the click, then recalls the
 * application when canCancel allows it. Otherwise it shows a snackbar saying the cancel time has
 * passed.
 */
package dorvovia.app1111.view.Application

import com.lorderel.CustomLib.view.CustomDialog.CustomDialogCallBack
import com.lorderel.newapi.element.masaLog.CatchLogEvent

import dorvovia.app1111.R
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class RecallConfirmCallback(private val fragment: DeliveryFragment) : CustomDialogCallBack {

    override fun dataCallBack() {
        fragment.run {
            FirebaseAnalyticsManager.sendEvent(getString(R.string.event_resume_success_cancel_commit_tips_ok), CatchLogEvent.CLICK)
            if (canCancel) {
                // The first delivery entry's job id is used, and with no entries an empty id is
                // passed.
                recallApply(deliveryDataList.firstOrNull()?.let { it.jobId.toString() } ?: "")
            } else {
                showBaseSnackBar(getTranslatedText(core_lib.R.string.apply_cancelTimeExceededResumeSent))
            }
        }
    }

    override fun dataCallBack(editstr: String) {}
}
