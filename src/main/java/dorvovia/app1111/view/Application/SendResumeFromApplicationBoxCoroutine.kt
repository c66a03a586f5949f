/*
 * Sends the same multi-job apply request as the general flow, but for jobs coming from the
 * application box, and tags the callback with source type 2. invoke collects the memo, reapply
 * flag, chosen resume and jobs from the delivery fragment and passes a DeliveryResultListener to
 * applyMultiple. On a successful result, the companion handler removes stored quizzes and answers
 * for the jobs the server accepted. It then tells the application box fragment to refresh through
 * a fragment result, shows the server message and records the success on the fragment. On failure
 * it only shows the first failed job's message.
 */
package dorvovia.app1111.view.Application

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.model.ApplyMultipleBody
import com.lorderel.newapi.model.ApplyMultipleResponse
import dorvovia.app1111.Data.SnackBarType
import dorvovia.app1111.extension.handler
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.holder.ApplicationBoxDataHolder
import dorvovia.app1111.prefs.UserPreference

/**
 * 送出履歷投遞（從 ApplicationBox 流程）
 */
class SendResumeFromApplicationBoxCoroutine(private val fragment: DeliveryFragment) {

    suspend operator fun invoke() {
        // No stored user or access token ends the call before any request is built.
        val user = UserPreference.getUserData() ?: return
        val accessToken = user.ncAccessToken ?: return

        val isShowApplyLog = fragment.binding?.cbReapply?.isChecked ?: false
        val memoNumber = fragment.mSelectedMemoNo?.toInt() ?: 0
        val memoTitle = fragment.mSelectedMemoTitle.orEmpty()
        val memoContent = fragment.mSelectedMemoEditString.orEmpty()
        val coverLetterContent = ApplyMultipleBody.CoverLetter(
            content = memoContent,
            id = memoNumber,
            title = memoTitle
        )
        // Each job keeps the quiz from its own delivery entry, unlike the general flow, which
        // builds one list from the fragment's questions.
        val jobList = fragment.deliveryDataList.map {
            ApplyMultipleBody.Job(
                jobNo = it.jobId,
                quizzes = it.quiz
            )
        }
        val isHadTest = fragment.isClick
        val resumeId = fragment.mSelectedResumeData!!.resumeGuid
        val platform = if (fragment.deliveryFrom == DeliveryFragment.DeliveryFrom.IM) 1 else 0

        val requestBody = ApplyMultipleBody(
            autoApply = isShowApplyLog,
            coverLetter = coverLetterContent,
            isSave = false,
            isDeliverNoWait = true,
            jobList = jobList,
            receive = isHadTest,
            resumeGuid = resumeId,
            appliedFrom = platform
        )

        fragment.apiRepository.applyMultiple(accessToken, requestBody, DeliveryResultListener(fragment, APPLICATION_BOX_SOURCE_TYPE))
    }

    companion object {
        /**
         * 處理履歷投遞 API Response
         */
        fun handleApplyBoxResponse(data: ResultHttpData, fragment: DeliveryFragment) {
            fragment.dismissProgressView()
            data.handler(fragment.baseActivity, { DeliveryResultAction(fragment, data, APPLICATION_BOX_SOURCE_TYPE).invoke() })
        }

        /**
         * 處理履歷投遞 API Result
         */
        fun handleApplyBoxResult(data: ResultHttpData, fragment: DeliveryFragment) {
            fragment.dismissProgressView()

            val responseBody = data.rtnData as? ApplyMultipleResponse
            val allJobList = responseBody?.data?.jobsStatus.orEmpty()
            // Splitting by sendResult lets a partly successful batch clear only the accepted jobs'
            // data: if jobs A and B are sent and only A is accepted, A's quizzes and answers are
            // removed and B's stay.
            val successList = allJobList.filter { it.sendResult }
            val failedList = allJobList.filter { it.sendResult.not() }

            if (responseBody?.status == 1) {
                ApplicationBoxDataHolder.INSTANCE.removeQuizzesAndAnswers(fragment.baseActivity, successList.map { it.jobNo }.toSet())
                // The request key and the refresh_data flag must match what the application box
                // fragment listens for, or its list will not reload.
                fragment.setFragmentResult(
                    "application_box_fragment_request_key",
                    bundleOf("refresh_data" to true)
                )
                fragment.showBaseSnackBar(
                    title = responseBody.message,
                    imgId = SnackBarType.SUCCESS
                )
                fragment.applyMultipleSuccess()
                // Analytics receives the fragment's full delivery list, not only the accepted
                // jobs.
                fragment.sendFirebaseEventForApplySuccess(fragment.deliveryDataList)
            } else {
                // With no failed job or no response body, the error snackbar shows an empty
                // message.
                val failedMessage = failedList.firstOrNull()?.message.orEmpty()
                fragment.showBaseSnackBar(
                    title = failedMessage,
                    imgId = SnackBarType.ERROR
                )
            }
        }

        private const val APPLICATION_BOX_SOURCE_TYPE = 2
    }
}
