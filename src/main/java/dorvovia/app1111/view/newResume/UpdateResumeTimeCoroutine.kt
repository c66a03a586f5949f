/*
 * Asks the API to record a resume's update time and returns the raw ResultHttpData to the caller,
 * with no progress or snackbar handling here.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.element.ResumeUpdateType
import com.lorderel.newapi.model.UpdateResumeStatusBody
import dorvovia.app1111.extension.getNcAccessToken
import java.util.Objects

suspend fun ResumeMainFragment.updateResumeTime(
    userData: UserData,
    resumeData: ResumeData
): ResultHttpData {
    // requireNonNull throws NullPointerException before any request when resumeGuid is null, while
    // a null token is sent as an empty string.
    return apiRepository.updateResumeStatus(
        userData.getNcAccessToken() ?: "",
        UpdateResumeStatusBody(Objects.requireNonNull(resumeData.resumeGuid), ResumeUpdateType.UPDATE_TIME)
    )
}
