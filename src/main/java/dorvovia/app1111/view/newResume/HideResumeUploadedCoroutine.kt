/*
 * Hides an uploaded import resume by its guid. The response callback dismisses progress and lets
 * handler choose between the caller's onSuccess and an error snackbar.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.HideResumeUploadedResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.getNcAccessToken

suspend fun ResumeMainFragment.hideResumeUploadedCoroutine(
    importResumeGuid: String,
    onSuccess: () -> Unit
) {
    // Unlike the copy and upload calls, no request is made when the user or token is null, and
    // onSuccess then never runs.
    userData?.getNcAccessToken()?.let {
        apiRepository.hideResumeUploaded(
            it,
            importResumeGuid,
            { result -> handleHideResumeResponse(onSuccess, result) }
        )
    }
}

internal fun checkHideResumeResult(it: ResultHttpData, fragment: ResumeMainFragment) {
    // Both branches show an ERROR snackbar, and a HideResumeUploadedResponse only adds its own
    // message text.
    when (val data = it.rtnData) {
        is HideResumeUploadedResponse -> {
            fragment.showBaseSnackBar(data.message ?: "", SnackBarType.ERROR)
        }

        else -> {
            fragment.showBaseSnackBar("", SnackBarType.ERROR)
        }
    }
}

fun ResumeMainFragment.handleHideResumeResponse(onSuccess: () -> Unit, result: ResultHttpData) {
    this.dismissProgressView()
    // onSuccess runs on success, the trailing lambda shows the service error
    result.handler(this.baseActivity, onSuccess) { checkHideResumeResult(result, this) }
}
