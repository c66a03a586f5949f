/*
 * Fetches the resume upload list with the user's access token and returns the raw HTTP result.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.extension.getNcAccessToken

/**
 * Loads the resume upload list.
 *
 * @return The resulting data, being the resume upload list.
 */
internal suspend fun ResumeMainFragment.resumeUploadListDeferredCoroutine(): ResultHttpData {
    // When there is no user or token, the request is still made, with an empty string as the
    // token.
    return apiRepository.getResumeUploadList(
        userData?.getNcAccessToken() ?: ""
    )
}
