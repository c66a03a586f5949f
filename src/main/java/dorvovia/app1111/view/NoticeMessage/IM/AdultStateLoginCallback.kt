/*
 * Reacts to a login result by fetching the job's detail and moving to the next application page.
 * On success with user data, it asks for distinct similar jobs: a non-empty result opens the
 * similar-apply page, otherwise delivery for this single job opens. On failure it always goes
 * straight to delivery. Both paths run in the fragment's view lifecycle scope, so they are
 * cancelled when the view is destroyed.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import androidx.lifecycle.lifecycleScope

import com.lorderel.api.data.JobData.UserData

import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.helper.DistinctSimilarJobHelper
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Application.SimilarApplyFragment

import kotlinx.coroutines.launch

// 判斷 loginCallback
class AdultStateLoginCallback(
    private val fragment: AIAssistantChatFragment,
    private val jobId: String
) : LoginSuccessCallBack {

    override fun OnLoginSuccess(userData: UserData?) {
        // viewLifecycleOwner can only be used while the view exists, which the isAdded and view
        // checks ensure.
        if (userData != null && fragment.isAdded && fragment.view != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // A null job detail ends the flow with no navigation.
                fragment.fetchJobDetail(jobId)?.let { jobDetailData ->
                    fragment.showProgressView()
                    val list = DistinctSimilarJobHelper(userData)
                        .getDistinctSimilarJobApi(jobId, fragment.baseActivity)
                        ?.takeIf { it.isNotEmpty() }

                    fragment.dismissProgressView()

                    if (list == null) {
                        fragment.gotoNextPage(
                            DeliveryFragment.newInstance(
                                DeliveryFragment.DeliveryFrom.OTHER,
                                listOf(jobDetailData.toDeliveryData())
                            )
                        )
                    } else {
                        fragment.gotoNextPage(
                            SimilarApplyFragment.newInstance(
                                jobDetailData, list
                            )
                        )
                    }
                }
            }
        }
    }

    override fun OnLoginFail() {
        if (fragment.isAdded && fragment.view != null) {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                fragment.fetchJobDetail(jobId)?.let { jobDetailData ->
                    val list = listOf(jobDetailData.toDeliveryData())
                    fragment.gotoNextPage(
                        DeliveryFragment.newInstance(
                            DeliveryFragment.DeliveryFrom.OTHER,
                            list
                        )
                    )
                }
            }
        }
    }
}
