/*
 * Deletes the fragment's current resume. On status 1 it sends analytics events, flags the home
 * screen to refetch resumes, toasts the server message and navigates back. Any other status shows
 * the message as an error snackbar.
 */
package dorvovia.app1111.view.newResume

import android.widget.Toast
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ResumeDeletedResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.R
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler
import dorvovia.app1111.manager.FirebaseAnalyticsManager
import dorvovia.app1111.view.home.HomeFragment

suspend fun ResumeDetailFragment.callApiDeleteResume() {
    // Without user data, the request still goes out with an empty token.
    val accessToken = userData?.getNcAccessToken() ?: ""
    apiRepository.deleteResume(accessToken, viewData.resumeGuid) { data ->
        dismissProgressView()
        data.handler(baseActivity, {
            val resultData = data.rtnData as? ResumeDeletedResponse
            if (resultData?.status == 1) {
                val event = getString(R.string.event_member_resume_delete_send)
                FirebaseAnalyticsManager.sendEvent(event, CatchLogEvent.CLICK)
                sendImportedResumeDeleteSuccessEvent()
                // This makes the home screen fetch resumes again instead of showing the deleted
                // one.
                HomeFragment.isNeedReFetchResume = true
                Toast.makeText(activity, resultData.message, Toast.LENGTH_SHORT).show()
                gotoBack()
            } else {
                // A missing or mistyped result also lands here, with an empty message.
                showBaseSnackBar(resultData?.message ?: "", SnackBarType.ERROR)
            }
        })
    }
}
