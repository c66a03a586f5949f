/*
 * Holds the editable language and dialect part of one resume and syncs every change with the
 * server. initialize records the resume GUID and user, then fetches the summary once; the result
 * is kept in uiState, whose languages and dialects mirror the lists inside talentData. Each edit
 * copies the current talentData with CopyData, changes the language or dialect list on the copy
 * and sends it to modifyUserSkills. State changes only after that write succeeds and a fresh
 * summary has been read back. One-off results and errors reach the screen through effect.
 */
package dorvovia.app1111.view.newResume

import androidx.lifecycle.viewModelScope
import com.android.presentation.base.BaseViewModel
import com.lorderel.api.ApiManager
import com.lorderel.api.data.JobData.TalentData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.api.data.JobPost.DialectInfo
import com.lorderel.api.data.JobPost.LanguageInfo
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.model.LangCertify
import com.lorderel.newapi.model.ModifyUserSkillsResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import dorvovia.app1111.core_lib.helper.LanguageHelper
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.view.newResume.data.CopyData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import timber.log.Timber

class ResumeLanguageAbilityViewModel(
    private val apiRepository: ApiRepository,
    private val gson: Gson
) : BaseViewModel() {

    /**
     * Single source of truth for the screen; it is replaced only through update so collectors
     * always see a full snapshot.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay, effects emitted while nothing collects are not kept. The one extra slot lets
     * an emit finish without waiting for a busy collector to take the previous effect.
     */
    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    /**
     * Every request reads these two fields, so initialize must run before any fetch or edit. A
     * blank GUID makes every request return without doing anything.
     */
    private var currentResumeGuid: String = ""
    private var currentUserData: UserData? = null
    /**
     * Together with a loaded talentData, this decides whether a repeat initialize skips the
     * network.
     */
    private var initialized = false

    data class UiState(
        val resumeGuid: String = "",
        val talentData: TalentData? = null,
        val languages: List<LanguageInfo> = emptyList(),
        val dialects: List<DialectInfo> = emptyList(),
        val isLoading: Boolean = false
    )

    sealed interface Effect {
        data class HandleApiResult(val result: ResultHttpData) : Effect
        data class ResumeDetailUpdated(
            val result: ResultHttpData,
            val talentData: TalentData
        ) : Effect
        data class ShowError(val message: String) : Effect
    }

    /**
     * A call with an already initialized, loaded state returns without fetching;
     * resetInitializeState clears both conditions so the next call loads again.
     */
    fun initialize(resumeGuid: String, userData: UserData?) {
        currentResumeGuid = resumeGuid
        currentUserData = userData
        // The GUID is written to state after the check below, so the comparison in
        // hasLoadedResumeData reads the previously loaded value.
        val hasLoadedResumeData = initialized &&
            _uiState.value.talentData != null &&
            _uiState.value.resumeGuid == resumeGuid
        _uiState.update { it.copy(resumeGuid = resumeGuid) }
        if (hasLoadedResumeData) {
            return
        }
        initialized = true
        fetchResumeLanguageAndSkills()
    }

    /**
     * Clears the loaded data as well as the flag; the list editors then return early until a fetch
     * fills talentData again.
     */
    fun resetInitializeState() {
        initialized = false
        _uiState.update {
            it.copy(
                talentData = null,
                languages = emptyList(),
                dialects = emptyList()
            )
        }
    }

    /**
     * The spinner is cleared after runCatching whether the call succeeded or threw; exceptions are
     * only reported to Crashlytics.
     */
    fun fetchResumeLanguageAndSkills() {
        if (currentResumeGuid.isBlank()) {
            return
        }

        viewModelScope.launch {
            updateLoading(true)
            runCatching {
                getResumeLanguageAndSkillsSummaryData()
            }.onSuccess { result ->
                _effect.emit(Effect.HandleApiResult(result))
                // State changes only when the code is 200 and the payload really is TalentData;
                // anything else leaves the old lists in place.
                val talentData = result.rtnData as? TalentData
                if (result.rtnCode == 200 && talentData != null) {
                    applyTalentData(talentData)
                }
            }.onFailure { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            }
            updateLoading(false)
        }
    }

    /**
     * In edit mode the entry is found by originalLangNo when given, because the edited
     * LanguageInfo may carry a new number. For example, changing an entry from lang 3 to lang 5
     * needs originalLangNo = 3. If no entry matches, nothing is sent.
     */
    fun upsertLanguage(
        languageInfo: LanguageInfo,
        isAdd: Boolean,
        originalLangNo: Int? = null
    ) {
        // A null talentData means nothing has loaded yet, so every edit is dropped before any
        // request.
        val newTalentData = cloneTalentData() ?: return
        val languages = ArrayList(newTalentData.gettDetail1Lang().orEmpty())
        if (isAdd) {
            languages.add(languageInfo)
        } else {
            val targetLangNo = originalLangNo ?: languageInfo.lang
            val index = languages.indexOfFirst { it.lang == targetLangNo }
            if (index < 0) return
            languages[index] = languageInfo
        }
        newTalentData.settDetail1Lang(languages)
        persistTalentData(newTalentData)
    }

    /**
     * Removes every entry with that number, not just the first; an absent number still sends the
     * unchanged list.
     */
    fun deleteLanguage(languageNo: Int) {
        val newTalentData = cloneTalentData() ?: return
        newTalentData.settDetail1Lang(
            ArrayList(
                newTalentData.gettDetail1Lang()
                    .orEmpty()
                    .filterNot { it.lang == languageNo }
            )
        )
        persistTalentData(newTalentData)
    }

    fun updateLanguageCertificates(languageNo: Int, certificates: List<LangCertify>) {
        val newTalentData = cloneTalentData() ?: return
        newTalentData.settDetail1Lang(
            ArrayList(
                newTalentData.gettDetail1Lang()
                    .orEmpty()
                    .map {
                        // Only the matching entries get the new certificates; map returns each
                        // element object itself, so other entries pass through unchanged. The list
                        // is copied with toList before it is stored.
                        if (it.lang == languageNo) {
                            it.setLangCertify(certificates.toList())
                        }
                        it
                    }
            )
        )
        persistTalentData(newTalentData)
    }

    /**
     * Same lookup rules as upsertLanguage, keyed on the dialect number instead.
     */
    fun upsertDialect(
        dialectInfo: DialectInfo,
        isAdd: Boolean,
        originalDialectNo: Int? = null
    ) {
        val newTalentData = cloneTalentData() ?: return
        val dialects = ArrayList(newTalentData.gettDetail1Dialect().orEmpty())
        if (isAdd) {
            dialects.add(dialectInfo)
        } else {
            val targetDialectNo = originalDialectNo ?: dialectInfo.dialect
            val index = dialects.indexOfFirst { it.dialect == targetDialectNo }
            if (index < 0) return
            dialects[index] = dialectInfo
        }
        newTalentData.settDetail1Dialect(dialects)
        persistTalentData(newTalentData)
    }

    fun deleteDialect(dialectNo: Int) {
        val newTalentData = cloneTalentData() ?: return
        newTalentData.settDetail1Dialect(
            ArrayList(
                newTalentData.gettDetail1Dialect()
                    .orEmpty()
                    .filterNot { it.dialect == dialectNo }
            )
        )
        persistTalentData(newTalentData)
    }

    fun updateDialectCertificates(dialectNo: Int, certificates: List<LangCertify>) {
        val newTalentData = cloneTalentData() ?: return
        newTalentData.settDetail1Dialect(
            ArrayList(
                newTalentData.gettDetail1Dialect()
                    .orEmpty()
                    .map {
                        if (it.dialect == dialectNo) {
                            it.setDialectCertify(certificates.toList())
                        }
                        it
                    }
            )
        )
        persistTalentData(newTalentData)
    }

    /**
     * Loading stays on across the write and the follow-up refresh; refreshLanguageData clears it,
     * and the line at the end clears it again.
     */
    private fun persistTalentData(talentData: TalentData) {
        if (currentResumeGuid.isBlank()) {
            return
        }

        viewModelScope.launch {
            updateLoading(true)
            runCatching {
                val modifyResult = apiRepository.modifyUserSkills(
                    accessToken = currentUserData?.getNcAccessToken().orEmpty(),
                    resumeGuid = currentResumeGuid,
                    userSkills = talentData.toUserSkills()
                )
                modifyResult
            }.onSuccess { resultData ->
                val response = resultData.rtnData as? ModifyUserSkillsResponse
                // Only status 1 counts as success. Any other status, or a payload of another type,
                // shows the server message, which may be empty.
                if (response != null && response.status == 1) {
                    refreshLanguageData()
                } else {
                    _effect.emit(Effect.ShowError(response?.message.orEmpty()))
                }
            }.onFailure { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
                _effect.emit(
                    Effect.ShowError(
                        LanguageHelper.INSTANCE.getTranslatedText(core_lib.R.string.g_updateFailed)
                    )
                )
            }
            updateLoading(false)
        }
    }

    // Wraps the callback-based ApiManager request in a suspend call.
    private suspend fun getResumeLanguageAndSkillsSummaryData(): ResultHttpData {
        // Resumes only while the coroutine is still active, so a callback arriving after
        // cancellation is ignored instead of resuming twice.
        return suspendCancellableCoroutine { continuation ->
            ApiManager.getInstance().getResumeLanguageAndSkillsSummaryData(
                20073,
                currentResumeGuid,
                currentUserData
            ) { resultData ->
                if (continuation.isActive) {
                    continuation.resume(resultData)
                }
            }
        }
    }

    /**
     * Runs inside persistTalentData's coroutine after a successful write. It applies the new data,
     * then emits ResumeDetailUpdated with both the raw result and the parsed TalentData.
     */
    private suspend fun refreshLanguageData() {
        runCatching {
            getResumeLanguageAndSkillsSummaryData()
        }.onSuccess { result ->
            val talentData = result.rtnData as? TalentData
            if (result.rtnCode == 200 && talentData != null) {
                applyTalentData(talentData)
                _effect.emit(
                    Effect.ResumeDetailUpdated(
                        result = result,
                        talentData = talentData
                    )
                )
            } else {
                Timber.d("取得最新資料失敗，請重新整理")
            }
        }.onFailure { error ->
            FirebaseCrashlytics.getInstance().recordException(error)
            Timber.e("取得最新資料失敗，請重新整理")
            _effect.emit(Effect.ShowError(DEFAULT_REFRESH_FAILED_MESSAGE))
        }
        updateLoading(false)
    }

    /**
     * Edits work on CopyData's copy, not on the object held in uiState.
     */
    private fun cloneTalentData(): TalentData? {
        val currentTalentData = _uiState.value.talentData ?: return null
        return CopyData.getInstance().copyTalentData(currentTalentData)
    }

    /**
     * Null lists from the server become empty lists, so the UI never has to handle null.
     */
    private fun applyTalentData(talentData: TalentData) {
        _uiState.update {
            it.copy(
                talentData = talentData,
                languages = talentData.gettDetail1Lang().orEmpty(),
                dialects = talentData.gettDetail1Dialect().orEmpty()
            )
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    companion object {
        private const val DEFAULT_REFRESH_FAILED_MESSAGE = "取得最新資料失敗，請重新整理"
    }
}
