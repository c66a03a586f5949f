/*
 * Asks the server whether closing a resume needs a confirmation, then either closes the resume
 * directly, asks the user first, or abandons the switch. Every path that does not reach
 * swithChange resets pendingResumeSwitchGuid to null, so no pending switch is left behind.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.newapi.element.ResumeActType
import com.lorderel.newapi.model.ResumeMessageCheckBody
import com.lorderel.newapi.model.ResumeMessageCheckResponse

import dorvovia.app1111.extension.getNcAccessToken

/**
 * Checks whether closing a resume requires a confirmation and displays a confirmation dialog if needed.
 *
 * This function checks the resume activity status with the server, and if it is successful, decides whether
 * to display a confirmation dialog to the user.
 *
 * @param resumeData The resume data to be checked.
 */
internal suspend fun ResumeMainFragment.checkResumeCloseRequirementCoroutine(resumeData: ResumeData) {
    showProgressView()
    // The !! throws if resumeGuid is null, and a missing user or token sends an empty string as
    // the access token.
    val data = apiRepository.resumeMessageCheck(
        accessToken = userData?.getNcAccessToken() ?: "",
        body = ResumeMessageCheckBody(
            resumeGuid = resumeData.resumeGuid!!,
            resumeAct = ResumeActType.CLOSE.value
        )
    )
    onResult(data)
    dismissProgressView()
    // A failed request or an unexpected payload type makes this cast yield null, which is treated
    // the same as a refusal.
    val data2 = data.rtnData as? ResumeMessageCheckResponse
    if (data2 == null) {
        pendingResumeSwitchGuid = null
        return
    }
    // Only status 1 allows the close to go ahead. Any other status falls through to clearing the
    // pending guid.
    if (data2.status == 1) {
        if (data2.data.isShowMessage) {
            // The state chosen in the dialog is passed on as removeScheduledDelivery. Cancelling leaves the resume
            // open and only clears the pending guid.
            showResumeCloseConfirmationDialog(
                onConfirm = { state ->
                    swithChange(resumeData, isCheck = false, removeScheduledDelivery = state)
                },
                onCancel = {
                    pendingResumeSwitchGuid = null
                }
            )
            return
        }
        swithChange(resumeData, isCheck = false)
        return
    }
    pendingResumeSwitchGuid = null
}
