/*
 * After login, either opens the similar-jobs apply page or falls back to a single application. The
 * choice depends on whether the job allows multiple applies and whether any distinct similar jobs
 * exist.
 */
package dorvovia.app1111.view.Application

import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.element.Apply

import dorvovia.app1111.helper.DistinctSimilarJobHelper

/**
 * 登入後：
 * 可多筆應徵時查詢不重複的相似職缺，有則進入相似職缺應徵頁，
 * 否則進行單獨應徵
 */
suspend fun DeliveryFragment.deliverAfterLogin(jobDetailData: JobDetailData, userData: UserData?, positionId: String) {
    showProgressView()
    val similarJobList = if (jobDetailData.isMultiApply == Apply.MultiValid.value) {
        // userData must be non-null on this branch, and an empty or null list both become null.
        DistinctSimilarJobHelper(userData!!).getDistinctSimilarJobApi(positionId, baseActivity)?.let {
            if (it.isNotEmpty()) it else null
        }
    } else null
    dismissProgressView()

    // The progress view is already dismissed before either branch navigates.
    if (similarJobList == null) {
        singleDeliver(jobDetailData)
    } else {
        gotoNextPage(SimilarApplyFragment.newInstance(jobDetailData, similarJobList))
    }
}
