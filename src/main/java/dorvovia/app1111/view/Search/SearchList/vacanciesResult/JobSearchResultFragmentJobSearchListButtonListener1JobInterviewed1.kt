/*
 * Routes an apply action on a job once the age check passes. The user's token is checked first,
 * and then either the plain delivery page or a similar-jobs apply page opens. If login fails,
 * DeliveryFragment opens with this job alone. If it succeeds, a coroutine fetches distinct similar
 * jobs, but only when the job allows multi-apply. SimilarApplyFragment opens when that list is
 * non-empty, and DeliveryFragment opens otherwise.
 */
package dorvovia.app1111.view.Search.SearchList.vacanciesResult

import androidx.lifecycle.lifecycleScope
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.SimilarJobData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.element.Apply
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.helper.DistinctSimilarJobHelper
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Application.SimilarApplyFragment
import kotlinx.coroutines.launch

class JobSearchResultFragmentJobSearchListButtonListener1JobInterviewed1(
    private val fragment: JobSearchResultFragment,
    private val jobDetailData: JobDetailData
) : OnCheckAgeStateListener {

    override fun adultState() {
        fragment.showProgressView()
        fragment.checkToken(
                fragment.userId,
                fragment.getUserPwd(),
                object : LoginSuccessCallBack {
                    // The progress view shown before checkToken is hidden here, because this path
                    // starts no coroutine.
                    override fun OnLoginFail() {
                        fragment.dismissProgressView()
                        fragment.gotoNextPage(
                                DeliveryFragment.newInstance(
                                        DeliveryFragment.DeliveryFrom.OTHER,
                                        listOf(jobDetailData.toDeliveryData())
                                ))
                    }

                    override fun OnLoginSuccess(userData: UserData?) {
                        // Launched on lifecycleScope, so the similar-job request is cancelled if
                        // the fragment's lifecycle is destroyed before it returns.
                        fragment.lifecycleScope.launch {
                            fragment.showProgressView()
                            var applyList: List<SimilarJobData>? = null
                            if (jobDetailData.isMultiApply == Apply.MultiValid.value) {
                                val distinctSimilarJobHelper =
                                        DistinctSimilarJobHelper(userData!!)
                                applyList =
                                        distinctSimilarJobHelper.getDistinctSimilarJobApi(
                                                jobDetailData.positionID,
                                                fragment.baseActivity
                                        )
                                // An empty result becomes null, so an empty list and a missing
                                // list both lead to the single-job delivery page.
                                if (applyList.isNullOrEmpty()) applyList = null
                            }
                            fragment.dismissProgressView()
                            if (applyList == null) {
                                fragment.gotoNextPage(
                                        DeliveryFragment.newInstance(
                                                DeliveryFragment.DeliveryFrom.OTHER,
                                                listOf(jobDetailData.toDeliveryData())
                                        )
                                )
                            } else {
                                fragment.gotoNextPage(
                                        SimilarApplyFragment.newInstance(
                                                jobDetailData,
                                                applyList
                                        )
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Underage users get no action from this listener.
     */
    override fun underageState() {}
}
