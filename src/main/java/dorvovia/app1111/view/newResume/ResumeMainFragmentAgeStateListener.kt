/*
 * Reacts to the age check: an adult result reopens the current resume, and an underage result does
 * nothing. On success the server's message is shown in a tips dialog, the fragment refreshes, and
 * a point check runs for the resume. On failure the error text is shown as an error snackbar.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.ApiManager
import com.lorderel.newapi.element.ResumeUpdateType

import core_lib.R

import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener

class ResumeMainFragmentAgeStateListener(
    private val fragment: ResumeMainFragment
) : OnCheckAgeStateListener {

    override fun adultState() {
        // With no loaded resume, the GUID becomes an empty string and is still sent.
        val resumeGuid = fragment.resumeData?.resumeGuid ?: ""
        fragment.callApiUpdateResumeStatus(
            resumeGuid,
            ResumeUpdateType.OPEN,
            false,
            updateShowAgeDialogAndCheckPoint(resumeGuid),
            showBaseSnackBarError()
        )
    }

    override fun underageState() {}

    private fun updateShowAgeDialogAndCheckPoint(
        resumeGuid: String
    ): (String) -> Unit {
        return {
            fragment.showAgeDialogAndCheckPoint(resumeGuid, it)
        }
    }

    private fun showBaseSnackBarError(): (String) -> Unit = {
        fragment.showBaseSnackBarError(it)
    }

    private fun ResumeMainFragment.showAgeDialogAndCheckPoint(
        resumeGuid: String,
        content: String
    ) {
        // The point check gets the same GUID as the status update and passes the fragment itself
        // as its last argument.
        showCustomDialog(getTranslatedText(R.string.g_tips), content, null)
        refresh()
        ApiManager.getInstance()
            .checkIsPoint(
                30016,
                userData?.userID,
                userData?.guidNo,
                userData?.talentNo,
                resumeGuid,
                this
            )
    }

    private fun ResumeMainFragment.showBaseSnackBarError(errorMsg: String) {
        showBaseSnackBar(errorMsg, SnackBarType.ERROR)
    }


}
