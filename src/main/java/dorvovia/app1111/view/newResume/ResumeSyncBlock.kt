/*
 * Asks the server to sync only the given field type of the shown resume. The callback hides the
 * progress view, then lets the result handler decide whether to show the server's message as a
 * snackbar.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeSyncFieldType
import com.lorderel.newapi.model.ResumeSyncResponse
import dorvovia.app1111.extension.accessToken
import dorvovia.app1111.extension.handler

class ResumeSyncBlock(private val fragment: ResumeDetailFragment, private val type: ResumeSyncFieldType) {
    suspend operator fun invoke() {
        // Without user data or an access token, nothing is sent and no callback runs.
        val userData = fragment.userData ?: return
        val token = userData.accessToken ?: return
        fragment.apiRepository.resumeSync(
            token, fragment.viewData.resumeGuid, emptyList(), listOf(type),
            { result -> onResumeSyncResult(result, fragment) }
        )
    }

    companion object {
        fun showResumeSyncMessage(result: ResultHttpData, fragment: ResumeDetailFragment) {
            val model = result.rtnData as? ResumeSyncResponse
            // If the payload is missing or not a sync response, the snackbar shows an empty
            // message.
            fragment.showBaseSnackBar(model?.message.orEmpty())
        }

        fun onResumeSyncResult(result: ResultHttpData, fragment: ResumeDetailFragment) {
            fragment.dismissProgressView()
            result.handler(fragment.baseActivity, { showResumeSyncMessage(result, fragment) })
        }
    }
}
