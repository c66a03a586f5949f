/*
 * Shows a progress view while the point status of the given resume is fetched, then passes a
 * CheckIsPointData result to the update-reminder view.
 */
package dorvovia.app1111.view.newResume

import com.lorderel.api.data.JobData.CheckIsPointData
import com.lorderel.api.data.JobData.UserData
import dorvovia.app1111.extension.handler

suspend fun ResumeDetailFragment.callApiCheckIsPoint(userData: UserData, resumeGuid: String) {
    showProgressView()
    val data = v5ApiRepository.checkIsPoint(userData, resumeGuid)
    dismissProgressView()
    data.handler(baseActivity, {
        // If the result is missing or of another type, the success branch ends and the reminder
        // view is left unchanged.
        val resultData = data.rtnData as? CheckIsPointData ?: return@handler
        setResumeUpdateReminderView(resultData)
    })
}
