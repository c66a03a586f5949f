/*
 * Hides an imported resume by its guid. Status 1 hands the server message to onSuccess; anything
 * else shows the message as an error snackbar.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.newapi.model.HideResumeUploadedResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.extension.handler

suspend fun ResumeDetailFragment.callApiHideResumeUploaded(importResumeGuid: String, onSuccess: (String) -> Unit) {
    // Without user data, this returns before any request is made, so onSuccess is never called and
    // no progress view is dismissed.
    val accessToken = userData?.getNcAccessToken() ?: return
    apiRepository.hideResumeUploaded(accessToken, importResumeGuid) { data ->
        dismissProgressView()
        data.handler(baseActivity, {
            val resultData = data.rtnData as? HideResumeUploadedResponse
            if (resultData?.status == 1)
                onSuccess(resultData.message)
            else
                showBaseSnackBar(resultData?.message ?: "", SnackBarType.ERROR)
        }, {
            // The second callback given to handler shows the result's message, or an empty one, as
            // an error snackbar.
            val resultData = data.rtnData as? HideResumeUploadedResponse
            showBaseSnackBar(resultData?.message ?: "", SnackBarType.ERROR)
        })
    }
}
