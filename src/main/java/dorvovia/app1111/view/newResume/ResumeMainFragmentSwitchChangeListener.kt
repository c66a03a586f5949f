/*
 * Reacts to the result of an age check made before a resume is switched open. For adults it asks
 * the API to set the resume to OPEN; for minors it only stops. Both paths first dismiss the
 * progress view and then clear the fragment's pendingResumeSwitchGuid. Minors have it cleared at
 * once. On the adult path it is cleared only when the update callback fires, so it stays set while
 * the request is in flight.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.newapi.element.ResumeUpdateType
import core_lib.R
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener

class ResumeMainFragmentSwitchChangeListener(
    private val fragment: ResumeMainFragment,
    private val resumeData: ResumeData
) : OnCheckAgeStateListener {

    override fun adultState() {
        fragment.dismissProgressView()
        // The guid comes from the resumeData passed to this listener. The point check below
        // instead reads the fragment's own resumeData.
        fragment.callApiUpdateResumeStatus(
            resumeGuid = resumeData.resumeGuid,
            updateType = ResumeUpdateType.OPEN,
            removeScheduledDelivery = false,
            onSuccess = { msg -> showSwitchDialog(fragment, msg) },
            onFailure = { msg -> showSwitchError(fragment, msg) }
        )
    }

    override fun underageState() {
        fragment.dismissProgressView()
        fragment.pendingResumeSwitchGuid = null
    }

    companion object {
        private fun showSwitchError(fragment: ResumeMainFragment, msg: String) {
            fragment.pendingResumeSwitchGuid = null
            fragment.showBaseSnackBar(msg, SnackBarType.ERROR)
        }

        private fun showSwitchDialog(fragment: ResumeMainFragment, msg: String) {
            fragment.pendingResumeSwitchGuid = null
            fragment.showCustomDialog(fragment.getTranslatedText(R.string.g_tips), msg, null)
            fragment.refresh()
            // This runs only after a successful status update. Each user and resume argument is
            // read from the fragment at that moment, so any of them may be null.
            ApiManager.getInstance().checkIsPoint(
                30016,
                fragment.userData?.userID,
                fragment.userData?.guidNo,
                fragment.userData?.talentNo,
                fragment.resumeData?.resumeGuid,
                fragment
            )
        }
    }
}
