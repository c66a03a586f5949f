/*
 * Deletes one delivered job for the stored user. deliverJobDelete sends the request, and
 * showJobDeleteResult handles the reply: it removes the job from the holder, the list and the
 * stored quizzes, then refreshes the notify count.
 */
package dorvovia.app1111.view.Application

import com.lorderel.function.connect.ConnectListener
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.UserDeliverJobDeleteResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.prefs.UserPreference

internal suspend fun ApplicationBoxFragment.deliverJobDelete(jobNo: Int) {
    // If no user data or token is stored, this returns without sending a request, so no result
    // callback runs.
    val userData = UserPreference.getUserData() ?: return
    val token = userData.ncAccessToken ?: return
    apiRepository.userDeliverJobDelete(
        token,
        jobNo,
        ConnectListener { data -> showJobDeleteResult(jobNo, data) }
    )
}

fun ApplicationBoxFragment.showJobDeleteResult(jobId: Int, data: ResultHttpData) {
    this.dismissProgressView()
    val activity = baseActivity
    data.handler(activity, {
        val deliverJobDeleteInfo = data.rtnData as? UserDeliverJobDeleteResponse
        // Only status 1 changes local state; any other status, or a reply of another type, still
        // shows the message.
        if (deliverJobDeleteInfo?.status == 1) {
            ApplicationBoxDataHolder.INSTANCE.removeJobId(jobId)
            removeJobFromList(jobId)
            ApplicationBoxDataHolder.INSTANCE.removeQuizzesAndAnswers(baseActivity, jobId)

            sharedViewModel.updateApplicationBoxNotifyCount(ApplicationBoxDataHolder.INSTANCE.getApplicationBoxCount())
        }
        // The snack bar always uses the SUCCESS type and falls back to an empty message.
        showBaseSnackBar(
            deliverJobDeleteInfo?.message ?: "",
            SnackBarType.SUCCESS
        )
    })
}
