/*
 * Connects the login result to the delivery flow. Success resumes it with the job and position
 * captured at construction, while failure still applies to this one job alone.
 */
package dorvovia.app1111.view.Application

import androidx.lifecycle.lifecycleScope

import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.UserData

import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack

import kotlinx.coroutines.launch

// 登入結果回呼
class DeliverLoginCallback(
    private val fragment: DeliveryFragment,
    private val jobDetailData: JobDetailData,
    private val positionId: String
) : LoginSuccessCallBack {

    override fun OnLoginSuccess(userData: UserData?) {
        // deliverAfterLogin suspends, so it runs in the fragment's lifecycleScope and is cancelled
        // when that lifecycle is destroyed.
        fragment.lifecycleScope.launch { fragment.deliverAfterLogin(jobDetailData, userData, positionId) }
    }

    /**
     * The progress view is dismissed before single delivery so it is not left on screen.
     */
    override fun OnLoginFail() = fragment.run {
        dismissProgressView()
        singleDeliver(jobDetailData)
    }
}
