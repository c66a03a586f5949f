/*
 * Sends the current user's talent number to the detection-record endpoint and returns the raw HTTP
 * result for the caller to inspect.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.function.connect.ResultHttpData

/**
 * Records the resume detection information for the user.
 *
 * This function makes an API call to record the resume detection information for the user.
 * The talent number falls back to 0 when it is missing or not a number.
 *
 * @return The resulting data of the API call.
 */
internal suspend fun ResumeMainFragment.recordDetectInfoDeferredCoroutine(): ResultHttpData {
    // For example, "123" is sent as 123, while "12a" or a null user is sent as 0.
    return i18nApiRepository.recordDetectInfo(
        talentNo = userData?.talentNo?.toIntOrNull() ?: 0
    )
}
