/*
 * Decides whether the current user may start a voice call to a company about a job. It reads the
 * talent number and access token from stored user data, then fetches the VoIP settings and the
 * chat detail concurrently. It runs a fixed sequence of checks on that data, and each check
 * returns a Blocked reason or null. The first non-null reason is returned; if every check passes,
 * the result is Allowed with the first call contact's uNo. The chat detail is re-validated by
 * getChatData inside every check that reads it.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.GetChatDetailResponse
import com.jaldelin.model.GetVoipSettingResponse
import com.jaldelin.model.TalentNo
import com.jaldelin.newapi.VoipRepository
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import timber.log.Timber

/**
 * 檢查是否「可以撥號」。
 *
 * 各個檢查失敗都會對應到 [CallCheckResult.Blocked] 的特定原因。
 */
class CheckCallPermissionUseCase(
    private val voipRepository: VoipRepository,
    private val apiRepository: ApiRepository,
    private val userPreference: UserPreference
) {
    /**
     * Order decides which reason wins when several apply. For example, if jobStatus is false and
     * allowCallApp is also false, the result is JobExpired because checkJobExpired runs first.
     */
    suspend fun check(companyId: String, jobId: String): CallCheckResult {
        // Missing user data, talentNo or access token gives OtherError before any network request
        // is made.
        val userAuth = getUserAuth() ?: return CallCheckResult.Blocked.OtherError

        // Both requests complete before any check runs.
        val (voipResult, chatResult) = fetchData(userAuth, companyId, jobId)

        // 依序逐項判斷；任一失敗即停止。
        checkSystemBlocked(voipResult)?.let { return it }
        checkCompanyBlocked(chatResult)?.let { return it }
        checkJobExpired(chatResult)?.let { return it }
        checkJobVoiceDisabled(chatResult)?.let { return it }
        checkUserVoiceDisabled(voipResult)?.let { return it }
        checkCompanyInvalid(chatResult)?.let { return it }

        // checkJobVoiceDisabled has already rejected an empty callContactList, so only the first
        // contact is used here. A null anywhere in the chain still yields OtherError.
        val contactUNo = getChatData(chatResult)
            ?.callContactList
            ?.firstOrNull()
            ?.uNo
            ?: return CallCheckResult.Blocked.OtherError

        return CallCheckResult.Allowed(contactUNo)
    }

    // region 取得原始資料

    private suspend fun fetchData(
        auth: UserAuth,
        companyId: String,
        jobId: String
    ): Pair<Result<GetVoipSettingResponse>, ResultHttpData> = coroutineScope {
        // Both calls run in parallel inside coroutineScope. An exception thrown by either call
        // cancels the other and propagates out of check.
        val voipDeferred = async { voipRepository.getVoipSetting(auth.talentNo) }
        val chatDeferred = async {
            apiRepository.getChatDetail(auth.accessToken, companyId, jobId)
        }
        voipDeferred.await() to chatDeferred.await()
    }

    private fun getUserAuth(): UserAuth? {
        val userData = UserPreference.getUserData() ?: return null
        val talentNo = userData.talentNo ?: return null
        val accessToken = userData.getAccessToken() ?: return null
        // talentNo is converted with toInt() before being wrapped in TalentNo for the VoIP
        // request.
        return UserAuth(TalentNo(talentNo.toInt()), accessToken)
    }

    private fun getChatData(result: ResultHttpData): GetChatDetailResponse.ChatDetailData? {
        // A non-200 rtnCode is logged and turned into null, which every caller maps to OtherError.
        if (result.rtnCode != 200) {
            Timber.e("取得即時通詳細失敗: ${result.rtnCode}")
            return null
        }
        // A wrong payload type, a response where isSuccess() is false, or an empty data list each
        // yield null. Only the first data element is ever read.
        val chatDetail = result.rtnData as? GetChatDetailResponse ?: return null
        if (!chatDetail.isSuccess) return null
        return chatDetail.data.firstOrNull()
    }

    // endregion

    // region 各項判斷（成功時回傳 null，失敗時回傳對應的 Blocked 原因）

    /**
     * blockService == true → 被系統封鎖
     */
    private fun checkSystemBlocked(result: Result<GetVoipSettingResponse>): CallCheckResult.Blocked? {
        // A failed VoIP fetch becomes OtherError. Because of this early return, the getOrThrow
        // below never throws.
        val exception = result.exceptionOrNull()
        if (exception != null) {
            Timber.e(exception, "取得 VoIP 設定失敗")
            return CallCheckResult.Blocked.OtherError
        }
        val response = result.getOrThrow()
        // Only an explicit true blocks; a null blockService passes.
        return if (response.blockService == true) {
            Timber.d("被系統封鎖")
            CallCheckResult.Blocked.SystemBlocked
        } else null
    }

    /**
     * blockMessage 非空 → 被廠商封鎖
     */
    private fun checkCompanyBlocked(result: ResultHttpData): CallCheckResult.Blocked? {
        val chatData = getChatData(result) ?: return CallCheckResult.Blocked.OtherError
        // Any non-empty blockMessage counts as a company block, whatever its text.
        return if (chatData.blockMessage.isNotEmpty()) {
            Timber.d("被廠商封鎖: ${chatData.blockMessage}")
            CallCheckResult.Blocked.CompanyBlocked
        } else null
    }

    /**
     * companyStatus == false → 廠商狀態無效
     */
    private fun checkCompanyInvalid(result: ResultHttpData): CallCheckResult.Blocked? {
        val chatData = getChatData(result) ?: return CallCheckResult.Blocked.OtherError
        return if (!chatData.companyStatus) {
            Timber.d("廠商狀態無效")
            CallCheckResult.Blocked.CompanyInvalid
        } else null
    }

    /**
     * jobStatus == false → 職缺已失效
     */
    private fun checkJobExpired(result: ResultHttpData): CallCheckResult.Blocked? {
        val chatData = getChatData(result) ?: return CallCheckResult.Blocked.OtherError
        return if (!chatData.jobStatus) {
            Timber.d("職缺已失效")
            CallCheckResult.Blocked.JobExpired
        } else null
    }

    /**
     * !allowCallApp || callContactList 為空 → 職缺未開啟語音通話
     */
    private fun checkJobVoiceDisabled(result: ResultHttpData): CallCheckResult.Blocked? {
        val chatData = getChatData(result) ?: return CallCheckResult.Blocked.OtherError
        // Either a disabled app call or no contacts blocks the call. This also guarantees the
        // contact lookup in check has at least one element.
        return if (!chatData.allowCallApp || chatData.callContactList.isEmpty()) {
            Timber.d("職缺未開啟語音通話")
            CallCheckResult.Blocked.JobVoiceDisabled
        } else null
    }

    /**
     * voipBlock == true → 使用者未開啟語音通話
     */
    private fun checkUserVoiceDisabled(result: Result<GetVoipSettingResponse>): CallCheckResult.Blocked? {
        val exception = result.exceptionOrNull()
        // Within check, a failed result has already returned at checkSystemBlocked, so this branch
        // returns OtherError only when the method is called on its own.
        if (exception != null) return CallCheckResult.Blocked.OtherError
        val response = result.getOrThrow()
        // A null voipSetting or a null voipBlock is treated as voice enabled.
        return if (response.voipSetting?.voipBlock == true) {
            Timber.d("使用者未開啟語音通話")
            CallCheckResult.Blocked.UserVoiceDisabled
        } else null
    }

    // endregion

    data class UserAuth(val talentNo: TalentNo, val accessToken: String)
}
