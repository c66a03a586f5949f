/*
 * Drives a call-history screen. loadHistory fetches the user's VoIP log on the IO dispatcher and
 * publishes the mapped entries through uiState. requestCall runs a permission check and reports
 * loading, start-call or blocked outcomes as one-shot events on callEffect. sendIMMessage posts a
 * chat message tied to an entry's company, talent and job numbers, and getJobDetail passes
 * straight through to its use case.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import androidx.lifecycle.viewModelScope

import com.android.presentation.base.BaseViewModel
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.newapi.core.ApiRepository
import com.jaldelin.model.TalentNo
import com.jaldelin.newapi.VoipRepository

import dorvovia.app1111.Data.CallHistoryEffect
import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.DataEnum.toCallHistory
import dorvovia.app1111.extension.getNcAccessToken
import dorvovia.app1111.prefs.UserPreference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class CallHistoryViewModel(
    private val voipRepository: VoipRepository,
    private val apiRepository: ApiRepository,
    private val getJobDetailUseCase: GetJobDetailUseCase,
    private val checkCallPermissionUseCase: CheckCallPermissionUseCase,
    private val userPreference: UserPreference
) : BaseViewModel() {

    /**
     * Starts with an empty list and no refresh in progress.
     */
    data class CallHistoryUiState(
        val items: List<CallHistory> = emptyList(),
        val isRefreshing: Boolean = false
    )

    private val _uiState = MutableStateFlow(CallHistoryUiState())
    val uiState: StateFlow<CallHistoryUiState> = _uiState.asStateFlow()

    /**
     * Has no replay or buffer, so effects emitted while nothing collects are lost, and emit waits
     * for active collectors to take each event.
     */
    private val _callEffect = MutableSharedFlow<CallHistoryEffect>()
    val callEffect: SharedFlow<CallHistoryEffect> = _callEffect.asSharedFlow()

    suspend fun getJobDetail(jobId: String): Result<JobDetailData> = getJobDetailUseCase.invoke(jobId)

    fun loadHistory() {
        /**
         * Returns without launching when no stored user or talent number exists, so the list keeps
         * its current state.
         */
        val tNo = UserPreference.getUserData()?.getTalentNo() ?: return
        val oldState = _uiState.value
        viewModelScope.launch(Dispatchers.IO) {
            // Sets the refresh flag on a snapshot taken before launch, so the current items stay
            // visible while loading.
            _uiState.value = oldState.copy(isRefreshing = true)
            voipRepository.getVoipLog(accountNo = TalentNo(tNo.toInt())).onSuccess { data ->
                    val newList = data.logs.mapNotNull { it.toCallHistory() }
                    // Building a fresh state resets isRefreshing to its default false.
                    _uiState.value = CallHistoryUiState(items = newList)
                }.onFailure { error ->
                    Timber.d("資料抓取失敗: ${error.message}")
                    // On failure the list is cleared and the refresh flag is reset.
                    _uiState.value = CallHistoryUiState(emptyList())
                }
        }
    }

    fun requestCall(data: CallHistory) {
        viewModelScope.launch {
            _callEffect.emit(CallHistoryEffect.ShowCallLoading)
            val checkResult = checkCallPermissionUseCase.check(companyId = data.companyId.toString(), jobId = data.jobId.toString())
            // Loading is hidden before branching, so it is hidden whichever result comes back.
            _callEffect.emit(CallHistoryEffect.HideCallLoading)
            when (checkResult) {
                is CallCheckResult.Allowed -> {
                    // The callee comes from the check result's uNo, not from the history entry.
                    _callEffect.emit(CallHistoryEffect.StartCall(uNo = checkResult.uNo, callHistory = data))
                }

                is CallCheckResult.Blocked -> {
                    _callEffect.emit(CallHistoryEffect.ShowCallBlocked(reason = checkResult, callHistory = data))
                }
            }
        }
    }

    fun sendIMMessage(
        callHistory: CallHistory,
        message: String
    ) {
        viewModelScope.launch {
            // messageData is sent as an empty list; only the text is passed.
            apiRepository.sendMessage(
                accessToken = userPreference.getUserData()?.getNcAccessToken() ?: "",
                oNo = callHistory.companyId.toString(),
                uNo = callHistory.uNo.toString(),
                uNos = listOf(),
                eNo = callHistory.jobId.toString(),
                msg = message
            )
        }
    }
}
