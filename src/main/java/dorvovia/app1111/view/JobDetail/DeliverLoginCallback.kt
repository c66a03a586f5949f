/*
 * Handles the login result before the resume-delivery page opens. A failed login goes straight to
 * the page. A successful login on a multi-apply job first looks up the distinct-similar-job JSON,
 * which the fragment's map caches by position ID; on a miss it fetches the JSON and stores it
 * before opening the page.
 */
package dorvovia.app1111.view.JobDetail

import androidx.lifecycle.lifecycleScope
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.newapi.element.Apply
import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.helper.DistinctSimilarJobHelper
import kotlinx.coroutines.launch

internal class DeliverLoginCallback(
    private val fragment: JobDetailPageFragment,
    private val data: JobDetailData?,
) : LoginSuccessCallBack {

    override fun OnLoginFail() {
        fragment.dismissProgressView()
        fragment.openDeliverResumePage()
    }

    override fun OnLoginSuccess(userData: UserData?) {
        fragment.lifecycleScope.launch {
            fragment.showProgressView()
            // Only a multi-apply flag equal to the valid value gets similar jobs; null data counts
            // as single apply.
            val isMultiApply = data?.isMultiApply == Apply.MultiValid.value
            if (isMultiApply) {
                val jobID = data?.positionID ?: ""
                val similarJobJsonStr = fragment.distinctSimilarList[jobID]
                similarJobJsonStr?.also {
                    fragment.dismissProgressView()
                    fragment.openDeliverResumePage(similarJobList = it)
                    // A cache hit skips the fetch; this return ends the coroutine, not the
                    // callback.
                    return@launch
                }
                DistinctSimilarJobHelper(userData!!).getDistinctSimilarJobApi(
                    jobID,
                    fragment.baseActivity
                )?.apply {
                    fragment.distinctSimilarList[jobID] = this
                }
                // A null fetch result stores nothing, so the page then opens with null.
                val newSimilarJobJsonStr = fragment.distinctSimilarList[jobID]
                fragment.dismissProgressView()
                fragment.openDeliverResumePage(similarJobList = newSimilarJobJsonStr)
            } else {
                fragment.dismissProgressView()
                fragment.openDeliverResumePage(similarJobList = null)
            }
        }
    }
}
