/*
 * Backs the member settings screen by keeping one UIState in a StateFlow. The state is seeded at
 * construction from stored preferences, saved user data and the search-history managers, and every
 * change replaces it with copy() inside update. refreshAllData fetches the job language list,
 * manage status and VoIP setting in parallel and merges all three in a single update. Bind, unbind
 * and logout set isLoading while a callback-based ApiManager call runs, bridged to a coroutine by
 * suspendCoroutine. Every raw ResultHttpData from those calls is also pushed to resultHttpData,
 * and updatedCurrentBindWay then clears a handled bind or unbind result and records the new link
 * flag.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.CollectResult
import com.lorderel.api.data.JobData.ManageData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.I18nApiRepository
import com.lorderel.newapi.model.LanguageListResponse
import com.jaldelin.model.GetVoipSettingResponse
import com.jaldelin.model.TalentNo
import com.jaldelin.newapi.VoipRepository
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.holder.FunSwitchDataHolder
import dorvovia.app1111.manager.SearchHistoryManager
import dorvovia.app1111.manager.SearchKeywordManager
import dorvovia.app1111.prefs.UserPreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SettingMemberViewModel(
    private val userPreference: UserPreference,
    private val apiManager: ApiManager,
    private val i18nApiRepository: I18nApiRepository,
    private val voipRepository: VoipRepository,
) : BaseViewModel() {

    /**
     * Each way carries a fixed index from 0 to 3. NONE is the value the bind and unbind flows fall
     * back to when no request was made or no CollectResult came back.
     */
    enum class SignInWay(val index: Int) {
        NONE(0),
        FACEBOOK(1),
        GOOGLE(2),
        LINE(3)
    }

    data class QuickLoginState(val useFingerprint: Boolean = false)

    /**
     * currentBindWay, bindResult and unbindResult describe the latest request and stay set until
     * updatedCurrentBindWay clears them. The three isBind flags hold the link status shown on
     * screen.
     */
    data class AccountState(
        val currentBindWay: SignInWay = SignInWay.NONE,
        val bindResult: CollectResult? = null,
        val unbindResult: CollectResult? = null,
        val isBindFacebook: Boolean = false,
        val isBindGoogle: Boolean = false,
        val isBindLine: Boolean = false,
    )

    data class ResumeState(
        val blockedIndustryCount: Int = 0,
        val blockedCompanyCount: Int = 0,
        val mobileValid: Boolean = false,
        val emailValid: Boolean = false
    )

    data class PersonalState(
        val systemLanguage: Pair<String, String>,
        val languageData: LanguageListResponse? = null,
        val voipSetting: GetVoipSettingResponse? = null,
        val isDarkMode: Boolean = false,
        val isAIAssistantHidden: Boolean = false,
        val isShowAIAssistantAvatars: Boolean = false,
        val hasSearchHistory: Boolean = false,
    )

    data class UIState(
        val isLoading: Boolean = false,
        val quickLoginState: QuickLoginState = QuickLoginState(),
        val accountState: AccountState = AccountState(),
        val resumeState: ResumeState = ResumeState(),
        val personalState: PersonalState,
        val logoutSuccess: Boolean = false,
    )

    /**
     * These lazy values are read from PreferenceHelper on first use and then kept for the
     * ViewModel's lifetime, so later preference changes are not picked up.
     */
    private val userId by lazy {
        PreferenceHelper.userId
    }

    private val password by lazy {
        PreferenceHelper.password
    }

    private val deviceId by lazy {
        PreferenceHelper.deviceId
    }

    /**
     * Falls back to an empty string when no saved user data exists, and that string is then handed
     * to TalentNo.parse.
     */
    private val tNo by lazy {
        UserPreference.getUserData()?.talentNo ?: ""
    }

    /**
     * The initial state calls checkThirdPartyBindState and checkHasSearchHistory during
     * construction. Those calls read only static helpers, so the ViewModel's own fields do not
     * need to be ready. languageData and voipSetting stay null until refreshAllData completes.
     */
    private val _state = MutableStateFlow(
        UIState(
            quickLoginState = QuickLoginState(PreferenceHelper.enabledFingerprint),
            accountState = checkThirdPartyBindState(AccountState()),
            personalState = PersonalState(
                systemLanguage = PreferenceHelper.systemLanguage,
                languageData = null,
                voipSetting = null,
                isDarkMode = PreferenceHelper.systemTheme == AppCompatDelegate.MODE_NIGHT_YES,
                isAIAssistantHidden = FunSwitchDataHolder.INSTANCE.isHideAIAssistant(),
                isShowAIAssistantAvatars = PreferenceHelper.aiAssistantDisplay,
                hasSearchHistory = checkHasSearchHistory()
            )
        )
    )

    val state: StateFlow<UIState> = _state.asStateFlow()

    /**
     * tryEmit never suspends. With one extra buffer slot, a value is dropped whenever the slot is
     * full, and since nothing is replayed, values emitted while no collector is active are lost.
     */
    private val _resultHttpData = MutableSharedFlow<ResultHttpData>(extraBufferCapacity = 1)

    val resultHttpData: SharedFlow<ResultHttpData> = _resultHttpData.asSharedFlow()

    /**
     * All three requests run concurrently on the IO dispatcher. The state is written once, only
     * after every one of them has finished, so a slow call delays the whole refresh.
     */
    fun refreshAllData() {
        viewModelScope.launch(Dispatchers.IO) {
            val jobLangDataDef = async {
                getJobLanguageList()
            }
            val manageStatusDataDef = async {
                getManageStatus()
            }
            val getVoipSettingDef = async {
                getVoipSetting()
            }
            // A failed cast leaves languageData null, which overwrites any language list loaded
            // earlier.
            val languageData = (jobLangDataDef.await().rtnData as? LanguageListResponse)
            // getManageStatus may resume with null, hence the safe call. When manageData is
            // missing, both counts fall back to 0.
            val manageData = manageStatusDataDef.await()?.rtnData as? ManageData
            // A failed VoIP Result becomes null rather than throwing.
            val voipSetting = getVoipSettingDef.await().getOrNull()
            // The bind flags are re-read from UserPreference here, so links saved elsewhere since
            // construction show up after a refresh.
            _state.update {
                it.copy(
                    accountState = checkThirdPartyBindState(it.accountState),
                    resumeState = it.resumeState.copy(
                        blockedCompanyCount = manageData?.companyCount ?: 0,
                        blockedIndustryCount = manageData?.tradeCount ?: 0,
                        emailValid = manageData?.emailValid.toBoolean(),
                        mobileValid = manageData?.mobileValid.toBoolean()
                    ),
                    personalState = it.personalState.copy(
                        languageData = languageData,
                        voipSetting = voipSetting
                    )
                )
            }
        }
    }

    /**
     * The preference write happens inside the update lambda, so the stored flag and
     * quickLoginState change together.
     */
    fun toggleFingerprint(checked: Boolean) {
        _state.update {
            PreferenceHelper.enabledFingerprint = checked
            it.copy(quickLoginState = it.quickLoginState.copy(useFingerprint = checked))
        }
    }

    /**
     * Sets isLoading first, then suspends until the ApiManager callback answers. currentBindWay is
     * set to signInWay only when rtnData casts to CollectResult; otherwise it is NONE. For
     * example, a GOOGLE bind whose rtnData is not a CollectResult leaves currentBindWay at NONE
     * and bindResult null.
     */
    fun bindAccount(signInWay: SignInWay, thirdPartyId: String) {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }
            val bindResult = bindThirdPartyAccount(
                signInWay = signInWay,
                thirdPartyId = thirdPartyId,
            )?.rtnData as? CollectResult
            _state.update {
                it.copy(
                    isLoading = false,
                    accountState = it.accountState.copy(
                        currentBindWay = if (bindResult != null) {
                            signInWay
                        } else {
                            SignInWay.NONE
                        },
                        bindResult = bindResult
                    )
                )
            }
        }
    }

    /**
     * Follows the same flow as bindAccount but fills unbindResult. On a non-null result,
     * currentBindWay names the way that was unlinked.
     */
    fun unbindAccount(signInWay: SignInWay) {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }
            val unbindResult = unbindThirdPartyAccount(
                signInWay = signInWay,
            )?.rtnData as? CollectResult
            _state.update {
                it.copy(
                    isLoading = false,
                    accountState = it.accountState.copy(
                        currentBindWay = if (unbindResult != null) {
                            signInWay
                        } else {
                            SignInWay.NONE
                        },
                        unbindResult = unbindResult
                    )
                )
            }
        }
    }

    /**
     * Clears every search record type and keyword type through the managers, then marks
     * hasSearchHistory false without checking the managers again.
     */
    fun clearSearchHistory() {
        _state.update {
            clearAllSearchKeywordAndRecord()
            it.copy(personalState = it.personalState.copy(hasSearchHistory = false))
        }
    }

    /**
     * Resets currentBindWay and both results so the next emitted state carries no pending result.
     * Only the flag that matches signInWay takes isBind; the other two are copied unchanged, and
     * NONE changes no flag.
     */
    fun updatedCurrentBindWay(signInWay: SignInWay, isBind: Boolean) {
        _state.update {
            it.copy(
                accountState = it.accountState.copy(
                    currentBindWay = SignInWay.NONE,
                    bindResult = null,
                    unbindResult = null,
                    isBindFacebook = if (signInWay == SignInWay.FACEBOOK) {
                        isBind
                    } else {
                        it.accountState.isBindFacebook
                    },
                    isBindGoogle = if (signInWay == SignInWay.GOOGLE) {
                        isBind
                    } else {
                        it.accountState.isBindGoogle
                    },
                    isBindLine = if (signInWay == SignInWay.LINE) {
                        isBind
                    } else {
                        it.accountState.isBindLine
                    }
                )
            )
        }
    }

    /**
     * logoutSuccess becomes true whenever the callback delivers any non-null ResultHttpData; the
     * content of the response is not checked.
     */
    fun startLogout() {
        viewModelScope.launch {
            _state.update {
                it.copy(isLoading = true)
            }
            val logoutResult = logoutAccount()
            _state.update {
                it.copy(
                    logoutSuccess = logoutResult != null,
                    isLoading = false
                )
            }
        }
    }

    /**
     * Persists the avatar preference in the same update that changes isShowAIAssistantAvatars,
     * mirroring toggleFingerprint.
     */
    fun toggleAIAssistantAvatars(checked: Boolean) {
        _state.update {
            PreferenceHelper.aiAssistantDisplay = checked
            it.copy(personalState = it.personalState.copy(isShowAIAssistantAvatars = checked))
        }
    }

    /**
     * Wraps the callback-style link calls so the caller can await them. The coroutine resumes
     * inside the callback, so it stays suspended until ApiManager invokes it.
     */
    private suspend fun bindThirdPartyAccount(
        signInWay: SignInWay,
        thirdPartyId: String,
    ): ResultHttpData? {
        return suspendCoroutine { continuation ->
            when (signInWay) {
                // NONE resumes immediately with null and makes no request, so bindAccount ends
                // with currentBindWay NONE.
                SignInWay.NONE -> continuation.resume(null)
                SignInWay.FACEBOOK -> apiManager.link1111AccountAndFacebook(
                    20009,
                    userId,
                    password,
                    thirdPartyId,
                ) {
                    // The raw response goes to resultHttpData before the coroutine resumes, so
                    // collectors see it alongside the state update.
                    _resultHttpData.tryEmit(it)
                    continuation.resume(it)
                }

                SignInWay.GOOGLE -> apiManager.link1111AccountAndGoogle(
                    20009,
                    userId,
                    password,
                    thirdPartyId,
                ) {
                    _resultHttpData.tryEmit(it)
                    continuation.resume(it)
                }

                SignInWay.LINE -> apiManager.link1111AccountAndLine(
                    20009,
                    userId,
                    password,
                    thirdPartyId,
                ) {
                    _resultHttpData.tryEmit(it)
                    continuation.resume(it)
                }
            }
        }
    }

    /**
     * Every branch calls the same ApiManager method with request code 20010 and userId; the
     * branches differ only in the integer passed, which is 0, 2 or 3.
     */
    private suspend fun unbindThirdPartyAccount(signInWay: SignInWay): ResultHttpData? {
        return suspendCoroutine { continuation ->
            when (signInWay) {
                SignInWay.NONE -> continuation.resume(null)
                SignInWay.FACEBOOK -> apiManager.unlink1111AccountAndFacebook(
                    20010,
                    userId,
                    0,
                ) {
                    _resultHttpData.tryEmit(it)
                    continuation.resume(it)
                }

                SignInWay.GOOGLE -> apiManager.unlink1111AccountAndFacebook(
                    20010,
                    userId,
                    2,
                ) {
                    _resultHttpData.tryEmit(it)
                    continuation.resume(it)
                }

                SignInWay.LINE -> apiManager.unlink1111AccountAndFacebook(
                    20010,
                    userId,
                    3,
                ) {
                    _resultHttpData.tryEmit(it)
                    continuation.resume(it)
                }
            }
        }
    }

    /**
     * Takes the link flags from saved user data. When no user data exists, all three flags become
     * false, and the other AccountState fields are kept in both cases.
     */
    private fun checkThirdPartyBindState(accountState: AccountState): AccountState {
        val userData = UserPreference.getUserData()
        return if (userData != null) {
            accountState.copy(
                isBindFacebook = userData.isFbLinked,
                isBindGoogle = userData.isGLinked,
                isBindLine = userData.isLineLinked
            )
        } else {
            accountState.copy(
                isBindFacebook = false,
                isBindGoogle = false,
                isBindLine = false
            )
        }
    }

    /**
     * Returns true at the first non-empty record or keyword list; it returns false only after
     * checking every type.
     */
    private fun checkHasSearchHistory(): Boolean {
        for (type in PreferenceHelper.SearchRecordType.getAllTypes()) {
            if (SearchHistoryManager.getSearchHistory(type).isNotEmpty()) {
                return true
            }
        }
        for (type in PreferenceHelper.KeywordRecordType.getAllTypes()) {
            if (SearchKeywordManager.getKeywordHistory(type).isNotEmpty()) {
                return true
            }
        }
        return false
    }

    private fun clearAllSearchKeywordAndRecord() {
        // Search History
        for (type in PreferenceHelper.SearchRecordType.getAllTypes()) {
            SearchHistoryManager.clearSearchHistory(type)
        }
        // Search Keywords
        for (type in PreferenceHelper.KeywordRecordType.getAllTypes()) {
            SearchKeywordManager.clearKeywordHistory(type)
        }
    }

    /**
     * The result is returned as a Result, and refreshAllData unwraps it with getOrNull.
     */
    private suspend fun getVoipSetting(): Result<GetVoipSettingResponse> {
        return voipRepository.getVoipSetting(TalentNo.parse(tNo))
    }

    /**
     * Unlike the ApiManager calls, this suspends on the repository directly. The response is still
     * emitted to resultHttpData before it is returned.
     */
    private suspend fun getJobLanguageList(): ResultHttpData {
        val response = i18nApiRepository.getJobLangList()
        _resultHttpData.tryEmit(response)
        return response
    }

    /**
     * Resumes with whatever the callback passes, so refreshAllData treats the result as nullable.
     */
    private suspend fun getManageStatus(): ResultHttpData? {
        return suspendCoroutine { continuation ->
            apiManager.getManageStatus(20142, userId) {
                _resultHttpData.tryEmit(it)
                continuation.resume(it)
            }
        }
    }

    /**
     * Logs out with the cached deviceId. The callback result is emitted, then returned to
     * startLogout.
     */
    private suspend fun logoutAccount(): ResultHttpData? {
        return suspendCoroutine { continuation ->
            apiManager.LogoutJob(20001, deviceId) {
                _resultHttpData.tryEmit(it)
                continuation.resume(it)
            }
        }
    }
}
