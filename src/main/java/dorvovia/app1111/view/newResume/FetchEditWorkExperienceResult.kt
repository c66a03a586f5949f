/*
 * Sends one work-experience item to the modify endpoint for the current resume and returns the raw
 * result for the result handler.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobPost.WorkDetailInfo
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ModifyWorkExperienceBody

import dorvovia.app1111.extension.getNcAccessToken

internal suspend fun ResumeExperienceFragment.fetchEditWorkExperienceResult(
    item: WorkDetailInfo,
    isDelete: Boolean
): ResultHttpData {
    return apiRepository.modifyWorkExperience(
        accessToken = userData?.getNcAccessToken() ?: "",
        modifyData = ModifyWorkExperienceBody(
            resumeGuid = resumeGuid,
            corpInfo = ModifyWorkExperienceBody.run { item.convertToCorpInfo() }.let { if (isDelete) it.copy(delCorpId = item.corp_id) else it }
        )
    )
}
