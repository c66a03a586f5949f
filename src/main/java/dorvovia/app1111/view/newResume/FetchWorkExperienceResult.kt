/*
 * Requests work-experience info for the fragment's current resume from the v5 repository and
 * returns the raw result.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData

internal suspend fun ResumeExperienceFragment.fetchWorkExperienceResult(
    userData: UserData,
): ResultHttpData {
    return v5ApiRepository.getWorkExperienceInfo(
        userData = userData,
        resumeGuid = resumeGuid
    )
}
