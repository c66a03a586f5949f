/*
 * Builds a multi-job apply request from the selections held on the delivery fragment and sends it
 * through the fragment's API repository, tagging the callback with source type 1. invoke gathers
 * the cover-letter memo, the job list, the reapply checkbox and the chosen resume, then hands a
 * DeliveryResultListener to applyMultiple. The companion functions handle the reply. The response
 * handler hides the progress view and passes the data to the shared handler with a
 * DeliveryResultAction. The result handler reads the ApplyMultipleResponse and shows a success or
 * error snackbar.
 */
package dorvovia.app1111.view.Application

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ApplyMultipleBody
import com.lorderel.newapi.model.ApplyMultipleResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.prefs.UserPreference

/**
 * 送出履歷投遞（一般流程）
 */
class SendResumeCoroutine(private val fragment: DeliveryFragment) {

    suspend operator fun invoke() {
        // Returns without sending anything when no user is stored or the user has no access token,
        // so no request is made and no listener fires.
        val user = UserPreference.getUserData() ?: return
        val accessToken = user.ncAccessToken ?: return

        val isShowApplyLog = fragment.binding?.cbReapply?.isChecked ?: false
        // A missing memo number is sent as 0, and a missing memo title or text is sent as an empty
        // string.
        val memoNumber = fragment.mSelectedMemoNo?.toInt() ?: 0
        val memoTitle = fragment.mSelectedMemoTitle.orEmpty()
        val memoContent = fragment.mSelectedMemoEditString.orEmpty()
        val coverLetterContent = ApplyMultipleBody.CoverLetter(
            content = memoContent,
            id = memoNumber,
            title = memoTitle
        )
        // Every job gets the same quiz list, converted from the fragment's single question list,
        // rather than a quiz of its own.
        val jobList = fragment.deliveryDataList.map {
            ApplyMultipleBody.Job(
                jobNo = it.jobId,
                quizzes = with(fragment) { mDeliverQuestionList.toQuizList() }
            )
        }
        val isHadTest = fragment.isClick
        val resumeId = fragment.mSelectedResumeData?.resumeGuid.orEmpty()
        // Sends platform 1 when the delivery came from IM and 0 for every other source.
        val platform = if (fragment.deliveryFrom == DeliveryFragment.DeliveryFrom.IM) 1 else 0

        val requestBody = ApplyMultipleBody(
            autoApply = isShowApplyLog,
            coverLetter = coverLetterContent,
            isSave = false,
            isDeliverNoWait = true,
            jobList = jobList,
            receive = isHadTest,
            resumeGuid = resumeId,
            appliedFrom = platform,
        )
        fragment.apiRepository.applyMultiple(accessToken, requestBody, DeliveryResultListener(
            fragment,
            RESUME_SOURCE_TYPE
        ))
    }

    companion object {
        /**
         * 處理履歷投遞 API Response
         */
        fun handleSendResumeResponse(data: ResultHttpData, fragment: DeliveryFragment) {
            fragment.dismissProgressView()
            data.handler(
                fragment.baseActivity,
                { DeliveryResultAction(
                    fragment,
                    data,
                    RESUME_SOURCE_TYPE
                ).invoke() }
            )
        }

        /**
         * 處理履歷投遞 API Result
         */
        fun handleSendResumeResult(data: ResultHttpData, fragment: DeliveryFragment) {
            fragment.dismissProgressView()

            // A body that is not an ApplyMultipleResponse casts to null, so the status check below
            // fails and the error branch runs.
            val responseBody = data.rtnData as? ApplyMultipleResponse
            val allJobList = responseBody?.data?.jobsStatus.orEmpty()
            val failedList = allJobList.filter { it.sendResult.not() }
            if (responseBody?.status == 1) {
                fragment.showBaseSnackBar(
                    title = responseBody.message,
                    imgId = SnackBarType.SUCCESS
                )
                fragment.deliverySuccess()
            } else {
                // Only the first failed job's message is shown, and with no failed job or no body
                // the error snackbar gets an empty message.
                val failedMessage = failedList.firstOrNull()?.message.orEmpty()
                fragment.showBaseSnackBar(
                    title = failedMessage,
                    imgId = SnackBarType.ERROR
                )
            }
        }

        private const val RESUME_SOURCE_TYPE = 1
    }
}
