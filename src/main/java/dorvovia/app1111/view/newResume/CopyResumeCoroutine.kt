/*
 * Copies an existing resume under a new name through the API repository. The callback hides the
 * progress view and hands the result to handler, which is given the status check to run.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ResumeNameResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.getNcAccessToken

suspend fun ResumeMainFragment.copyResumeCoroutine(resumeName: String, resumeGuid: String) {
    // A missing user or token does not stop the request, and an empty token is sent instead.
    apiRepository.copyResume(
        userData?.getNcAccessToken()
            ?: "",
        resumeName,
        resumeGuid,
        { handleCopyResumeResponse(it) }
    )
}

internal fun checkCopyResumeResult(result: ResultHttpData, fragment: ResumeMainFragment) {
    // A ResumeNameResponse with status 1 counts as success and refreshes the fragment. Any other
    // status shows the server message, and any other payload type shows an empty error snackbar.
    when (val data = result.rtnData) {
        is ResumeNameResponse -> {
            if (data.status == 1) {
                fragment.refresh()
            } else {
                fragment.showBaseSnackBar(
                    data.message ?: "", SnackBarType.ERROR
                )
            }
        }

        else -> {
            //error handling
            fragment.showBaseSnackBar("", SnackBarType.ERROR)
        }
    }
}

internal fun ResumeMainFragment.handleCopyResumeResponse(data: ResultHttpData) {
    this.dismissProgressView()
    data.handler(baseActivity, { checkCopyResumeResult(data, this) })
}
