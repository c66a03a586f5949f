/*
 * Responds to the result of an age check before a job application. For adults, it either requests
 * the resume match list with the fragment as the callback, or opens an application flow for a
 * single job. In the second case it checks the login token first. On success it runs a coroutine
 * that may fetch de-duplicated similar jobs, then opens either the similar-apply page or the
 * delivery page. The underage result does nothing.
 */
package dorvovia.app1111.view.Search.SearchList

import androidx.lifecycle.lifecycleScope

import com.lorderel.api.ApiManager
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

import java.util.Objects

import kotlinx.coroutines.launch

class AgeStateListener(private val isCallApi : Boolean?, private val fragment: JobSearchListFragment, private val jobDetailData: JobDetailData?) :
    OnCheckAgeStateListener {
    override fun adultState() {
        // A null isCallApi counts as false, so it falls through to the single-job branch.
        if (isCallApi == true) {
            fragment.showProgressView()
            ApiManager.getInstance().getResumeMatchList(
                20054,
                fragment.userId, fragment
            )
        } else {
            jobDetailData?.let {
                // A job that is not recruiting leaves here before any progress view or navigation.
                if(!it.isRecruitFlag()) return
                fragment.showProgressView()
                fragment.checkToken(fragment.userId, fragment.getUserPwd(), object : LoginSuccessCallBack {
                    override fun OnLoginSuccess(userData: UserData?) {
                        fragment.lifecycleScope.launch {
                            fragment.showProgressView()
                            var distinctData : List<SimilarJobData>? = null
                            // Similar jobs are fetched only when the job's multi-apply value
                            // equals Apply.MultiValid; any other value leaves distinctData null
                            // and goes straight to delivery.
                            if(jobDetailData.getIsMultiApply() == Apply.MultiValid.value){
                                // requireNonNull throws if login succeeded with a null userData,
                                // and the coroutine then ends before navigating.
                                distinctData = DistinctSimilarJobHelper(Objects.requireNonNull<UserData>(userData)).getDistinctSimilarJobApi(jobDetailData.getPositionID(), fragment.baseActivity)
                                // An empty result becomes null, so one null check picks the page:
                                // null or empty goes to DeliveryFragment, one or more items go to
                                // SimilarApplyFragment.
                                if(distinctData.isNullOrEmpty()) distinctData = null
                            }
                            fragment.dismissProgressView()
                            if (distinctData == null) {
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
                                        distinctData
                                    )
                                )
                            }
                        }
                    }

                    // If login fails, the flow still opens the delivery page for this one job and
                    // skips the similar-job lookup.
                    override fun OnLoginFail() {
                        fragment.dismissProgressView()
                        fragment.gotoNextPage(
                            DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.OTHER, listOf(jobDetailData.toDeliveryData()))
                        )
                    }
                })
            }
        }
    }

    override fun underageState() {
    }
}
