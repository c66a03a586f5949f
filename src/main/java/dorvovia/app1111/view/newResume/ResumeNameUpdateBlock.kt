/*
 * Renames the shown resume on the server and reports the outcome on the detail fragment. Once the
 * result handler accepts the response, it logs an analytics event, shows the server message as a
 * toast, and writes the new name into the view data and the name field. The name applied locally
 * is the one given to the block, not a value read back from the response.
 */
package dorvovia.app1111.view.newResume

import android.widget.Toast
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.masaLog.CatchLogEvent
import com.lorderel.newapi.model.ResumeNameResponse
import dorvovia.app1111.R
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.manager.FirebaseAnalyticsManager

class ResumeNameUpdateBlock(
    private val fragment: ResumeDetailFragment,
    private val editstr: String
) {
    suspend operator fun invoke() {
        // If there is no user, the token becomes an empty string and the request is still sent,
        // unlike the sync block, which returns early.
        fragment.apiRepository.updateResumeName(
            fragment.userData?.ncAccessToken.orEmpty(),
            fragment.viewData.resumeGuid,
            editstr,
            { result -> onResumeNameUpdateResult(fragment, result, editstr) }
        )
    }

    companion object {

        fun onResumeNameUpdateResult(
            fragment: ResumeDetailFragment,
            result: ResultHttpData,
            resumeName: String
        ) {
            // The progress view is hidden before the handler runs, so it also goes away when the
            // request fails.
            fragment.dismissProgressView()
            result.handler(
                fragment.baseActivity,
                { showResumeNameUpdated(fragment, result, resumeName) }
            )
        }

        fun showResumeNameUpdated(
            fragment: ResumeDetailFragment,
            result: ResultHttpData,
            resumeName: String
        ) {
            val eventName = fragment.baseActivity.getString(R.string.event_member_add_resume_rename_sent)
            FirebaseAnalyticsManager.sendEvent(eventName, CatchLogEvent.CLICK)

            val model = result.rtnData as? ResumeNameResponse
            Toast.makeText(fragment.activity, model?.message, Toast.LENGTH_SHORT).show()
            fragment.viewData.resumeName = resumeName
            fragment.binding?.resumeName?.text = resumeName
        }
    }
}
