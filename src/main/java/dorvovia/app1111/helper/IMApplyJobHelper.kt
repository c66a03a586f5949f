/*
 * Drives job actions from a chat screen: confirming and sending an application withdrawal,
 * choosing which apply button state a chat's job shows, and starting the resume delivery flow. The
 * host JobBaseFragment supplies the dialogs, progress view, age and token checks, and the view
 * lifecycle scope that all network work runs in. Withdrawal goes through the injected
 * ApiRepository, while job detail lookups go through the shared ApiManager callback API, bridged
 * into a suspend call. Results go back to callers through onSuccess and onFailed callbacks or
 * through page switches by FragmentSwitchManager.
 */
package dorvovia.app1111.helper

import androidx.lifecycle.lifecycleScope

import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.GetChatDetailResponse
import com.lorderel.newapi.model.RecallApplyResponse

import core_lib.R

import dorvovia.app1111.InterViewCallback.LoginSuccessCallBack
import dorvovia.app1111.InterViewCallback.OnCheckAgeStateListener
import dorvovia.app1111.JobBaseFragment
import dorvovia.app1111.UtilsView.dialog.PromptMessageDialog
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.core_lib.utils.DateMethod
import dorvovia.app1111.Data.toDeliveryData
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.manager.FragmentSwitchManager
import dorvovia.app1111.prefs.UserPreference
import dorvovia.app1111.view.Application.DeliveryFragment
import dorvovia.app1111.view.Application.SimilarApplyFragment

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

/**
 * IMApplyJobHelper
 * 處理 IM 情境下的求職相關行為（應徵、取消應徵等）
 */
class IMApplyJobHelper(
    private val apiRepository: ApiRepository,
) {
    /**
     * Resolved on first access, so the shared ApiManager instance is only looked up once
     * fetchJobDetail first runs.
     */
    private val apiManager: ApiManager by lazy { ApiManager.getInstance() }

    /**
     * Wraps the callback-based getJobDetail in a suspend call: the callback completes a
     * CompletableDeferred and the coroutine waits on it, so callers get the detail or null in
     * sequence. Both callers in openDeliverResumePage treat null as "stop and hide the progress
     * view".
     */
    private suspend fun fetchJobDetail(
        jobId: String,
        userId: String,
    ): JobDetailData? {

        // When not logged in, no request is sent and null is returned at once.
        if (!PreferenceHelper.isLogin()) {
            return null
        }
        val deferred = CompletableDeferred<JobDetailData?>()
        apiManager.getJobDetail(
            20014,
            jobId,
            userId,
            { data: ResultHttpData ->
                when (data.rtnCode) {
                    200 -> {
                        // A 200 whose rtnData is not a JobDetailData also yields null, because of
                        // the safe cast.
                        deferred.complete(data.rtnData as? JobDetailData)
                    }
                    else -> {
                        // Every non-200 code maps to null, so the failure reason is not passed on.
                        deferred.complete(null)
                    }
                }
            },
            true
        )

        // Suspends until the callback fires. If it never fires, the coroutine stays suspended
        // until its scope is cancelled, which here is the fragment's view lifecycle.
        val data = deferred.await()
        return data
    }

    /**
     * cancelApplyJob
     * 顯示確認取消應徵的對話框，並在用戶確認後發送取消應徵請求。
     * @param fragment 呼叫方（JobBaseFragment）
     * @param userId 用戶 ID
     * @param jobId 職缺 ID
     * @param onSuccess 成功後的回調
     * @param onFailed 失敗後的回調
     */
    fun cancelApplyJob(
        fragment: JobBaseFragment,
        userId: String,
        jobId: String,
        onSuccess: () -> Unit,
        onFailed: (String) -> Unit,
    ) {
        PromptMessageDialog.newInstanceWithDefaultStyle(
            message = LanguageHelper.INSTANCE.getTranslatedText(R.string.apply_confirmCancelApplication),
            confirmText = LanguageHelper.INSTANCE.getTranslatedText(R.string.g_sure),
            cancelText = LanguageHelper.INSTANCE.getTranslatedText(R.string.g_cancel),
            context = fragment.requireContext(),
            title = LanguageHelper.INSTANCE.getTranslatedText(R.string.g_remind),
        ).setCallback(object : PromptMessageDialog.PromptMessageCallback {
            // Both buttons trigger this callback, and the isRightButton flag is not read.
            override fun onConfirm(isRightButton: Boolean) {
                fragment.showProgressView()
                // Runs in the view lifecycle scope, so the request is cancelled with the
                // fragment's view and no callback fires after that.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    val data = apiRepository.recallApply(
                        accessToken = UserPreference.getUserData()?.getNcAccessToken() ?: "",
                        jobId = jobId
                    )
                    // The progress view is hidden before branching, so onSuccess and onFailed both
                    // run with it already dismissed.
                    fragment.dismissProgressView()
                    when (data.rtnCode) {
                        200 -> {
                            val response = data.rtnData as? RecallApplyResponse
                            // A 200 is not enough for success: the body's status must be exactly
                            // 1. A missing or differently typed body makes response null, which
                            // leads to onFailed with an empty message.
                            if (response?.status == 1) {
                                onSuccess()
                            } else {
                                onFailed(response?.message.orEmpty())
                            }
                        }

                        else -> {
                            // Non-200 codes report failure with an empty message, so callers
                            // cannot tell them apart from a body with no message.
                            onFailed("")
                        }
                    }
                }
            }
        }).show(fragment.childFragmentManager)
    }

    // 定義按鈕狀態的枚舉
    enum class ApplyJobButtonType {
        DEFAULT,                    // 預設狀態 button 不顯示
        JOB_CLOSED,                 // 「徵才結束」
        ONLINE_APPLY,               // 「立即應徵」
        APPLY_AGAIN,                // 「再次應徵」
        ALREADY_APPLY_COUNTING,     // 「已應徵」且「計數文字」中
        SENDING,                    // 「寄送中」
        ALREADY_APPLY,              // 「已投遞」
        CONTACT_COMPANY             // 「聯繫我的 HR」
    }

    /**
     * checkApplyJobButtonType
     * 依據 ChatDetailData 狀態回傳對應的 ApplyJobButtonType
     */
    fun checkApplyJobButtonType(data: GetChatDetailResponse.ChatDetailData): ApplyJobButtonType {
        // Branch order matters because the first match wins. A closed job (jobStatus false) is
        // JOB_CLOSED whatever the other fields hold. With an open, recruiting job: a non-blank
        // dateSend leads to counting or sending. A blank dateSend with a non-blank mailTime gives
        // APPLY_AGAIN once mailTime is more than 24 hours old, and ALREADY_APPLY otherwise.
        // Example: mailTime 30 hours ago gives APPLY_AGAIN; 10 hours ago gives ALREADY_APPLY.
        // recruitFlag false gives CONTACT_COMPANY, and anything else falls to DEFAULT.
        return when {
            // 徵才結束
            !data.jobStatus -> ApplyJobButtonType.JOB_CLOSED
            // 立即應徵
            data.jobStatus == true
                    && data.recruitFlag == true
                    && data.dateSend.isBlank()
                    && data.mailTime.isBlank() -> ApplyJobButtonType.ONLINE_APPLY
            // 再次應徵
            data.jobStatus == true
                    && data.recruitFlag == true
                    && data.dateSend.isBlank()
                    && !data.mailTime.isBlank()
                    && DateMethod.isOverXHours(data.mailTime, 24, "yyyy-MM-dd HH:mm:ss") -> ApplyJobButtonType.APPLY_AGAIN

            // 「已應徵」且「計數文字」中
            data.jobStatus == true
                    && data.recruitFlag == true
                    && !data.dateSend.isBlank() -> {
                // The mailTime checks never reach this branch, because a non-blank dateSend alone
                // selects it.
                val remainingMillis = DateMethod.calculateRemainingMillis(null, data.dateSend, "yyyy-MM-dd HH:mm:ss")
                // Once the time remaining for dateSend is zero or negative, the state turns from
                // counting to sending.
                if (remainingMillis <= 0) ApplyJobButtonType.SENDING else ApplyJobButtonType.ALREADY_APPLY_COUNTING
            }
            // 「已投遞」
            data.jobStatus == true
                    && data.recruitFlag == true
                    && data.dateSend.isBlank()
                    && !data.mailTime.isBlank()
                    && !DateMethod.isOverXHours(data.mailTime, 24, "yyyy-MM-dd HH:mm:ss") -> ApplyJobButtonType.ALREADY_APPLY
            // 「聯繫我的 HR」狀態
            data.jobStatus == true
                    && data.recruitFlag == false -> ApplyJobButtonType.CONTACT_COMPANY
            else ->
                ApplyJobButtonType.DEFAULT
        }
    }


    /**
     * openDeliverResumePage
     * 開啟投遞履歷頁面，並在調用前進行未成年狀態的檢查。
     * @param fragment 呼叫方（JobBaseFragment）
     * @param jobId 職缺 ID
     * @param userData 表示當前登入用戶的資料
     */
    fun openDeliverResumePage(
        fragment: JobBaseFragment,
        jobId: String,
        userData: UserData?,
    ) {
        // Returns before any progress view is shown, so a null user leaves the screen unchanged.
        if (userData == null) return

        // Shown before the age check and kept through the token check and the job detail fetch
        // that follow.
        fragment.showProgressView()
        // Only the adult branch continues the flow.
        fragment.checkUnderageState(object : OnCheckAgeStateListener {
            override fun adultState() {
                // 已成年，檢查登入狀態
                userData.let {
                    fragment.checkToken(
                        it.userID,
                        it.userPwd,
                        object : LoginSuccessCallBack {
                        override fun OnLoginFail() {
                            // viewLifecycleOwner throws when the fragment has no view, so detached
                            // or view-less fragments return here before launching.
                            if (!fragment.isAdded || fragment.view == null) return
                            // When the token check fails, the flow still fetches the detail with
                            // the outer user's ID and goes straight to the delivery page, without
                            // the similar jobs lookup.
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.showProgressView()
                                // 投遞履歷 step1 獲取 jobDetailApi
                                val data = fetchJobDetail(jobId, userData.userID)
                                // 沒抓到職缺詳情資料，結束流程
                                if (data == null) {
                                    fragment.dismissProgressView()
                                    return@launch
                                }
                                // 導去投遞履歷選單頁
                                fragment.dismissProgressView()
                                // Delivery receives a single-item list built from the fetched
                                // detail, tagged as coming from IM.
                                FragmentSwitchManager.gotoNextPage(
                                    fragment.requireActivity(),
                                    DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.IM, listOf(data.toDeliveryData())),
                                )
                            }
                        }

                        // The userData parameter shadows the outer one, so the ID used below is
                        // the one from the token check.
                        override fun OnLoginSuccess(userData: UserData?) {
                            if (userData == null) return
                            if (!fragment.isAdded || fragment.view == null) return
                            // 執行投遞履歷流程
                            fragment.viewLifecycleOwner.lifecycleScope.launch {
                                fragment.showProgressView()
                                // 獲取職缺詳情
                                val data = fetchJobDetail(jobId, userData.userID)
                                if (data == null) {
                                    fragment.dismissProgressView()
                                    return@launch
                                }
                                // 查詢是否有相似職缺
                                val similarJobs = DistinctSimilarJobHelper(userData).getDistinctSimilarJobApi(jobId,fragment.baseActivity)
                                // An empty list becomes null, so an empty result and no result
                                // both lead to the plain delivery page.
                                val validSimilarJobs = similarJobs?.takeIf { it.isNotEmpty() }

                                fragment.dismissProgressView()
                                // Checked again after the suspending calls, because
                                // requireActivity throws once the fragment is detached.
                                if (!fragment.isAdded) return@launch
                                // With similar jobs found, the user sees them first, and the
                                // fetched detail is passed along with them.
                                if (validSimilarJobs == null) {
                                    // 沒有相似職缺 → 跳轉投遞履歷選單頁
                                    FragmentSwitchManager.gotoNextPage(
                                        fragment.requireActivity(),
                                        DeliveryFragment.newInstance(DeliveryFragment.DeliveryFrom.IM, listOf(data.toDeliveryData())),
                                    )
                                } else {
                                    // 跳轉類似職缺
                                    FragmentSwitchManager.gotoNextPage(
                                        fragment.requireActivity(),
                                        SimilarApplyFragment.newInstance(data, validSimilarJobs ,DeliveryFragment.DeliveryFrom.IM),
                                    )
                                }
                            }
                        }
                    })
                }
            }

            // The progress view shown earlier is not dismissed on this path.
            override fun underageState() {
                // 未成年，不做任何事
            }
        })
    }
}
