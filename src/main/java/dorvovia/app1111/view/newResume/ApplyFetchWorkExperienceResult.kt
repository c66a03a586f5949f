/*
 * Handles the work-experience fetch result by closing the progress view first. On success it
 * stores the returned data on the fragment and refreshes all state; on error it throws.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.WorkExperienceData
import com.lorderel.function.connect.ResultHttpData

import dorvovia.app1111.extension.handler

internal fun ResumeExperienceFragment.applyWorkExperienceData(data: ResultHttpData) {
    // A rtnData of another type becomes null and still overwrites workExperienceData before
    // refreshAllState runs.
    val rtnData = data.rtnData as? WorkExperienceData
    workExperienceData = rtnData
    refreshAllState()
}

internal fun failFetchWorkExperience() : Nothing = throw IllegalStateException("工作經歷資料抓取失敗")

fun ResumeExperienceFragment.applyFetchWorkExperienceResult(result: ResultHttpData) {
    dismissProgressView()
    result.handler(
        activity = baseActivity,
        onSuccess = {
            applyWorkExperienceData(result)
        },
        onFailure = {
            failFetchWorkExperience()
        }
    )
}
