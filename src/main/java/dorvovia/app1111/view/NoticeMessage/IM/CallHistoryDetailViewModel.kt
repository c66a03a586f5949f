/*
 * Backs a call-history screen for a single job. The job passed in saved state fills the header
 * info once, at construction. loadCallHistory then fills the record list from the VoIP logs, and
 * uiState exposes the job info, the records and a refreshing flag. callEffect carries one-off call
 * events: requestCall always emits ShowCallLoading, then HideCallLoading, then either StartCall or
 * ShowCallBlocked. sendIMMessage sends a message to the company and job of a chosen record.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.android.presentation.base.BaseViewModel
import com.lorderel.api.data.JobData.JobDetailData
import com.lorderel.newapi.core.ApiRepository
import com.jaldelin.model.TalentNo
import com.jaldelin.newapi.VoipRepository

import dorvovia.app1111.Data.CallHistoryEffect
import dorvovia.app1111.Data.CallHistoryJobInfo
import dorvovia.app1111.DataEnum.CallHistory
import dorvovia.app1111.DataEnum.toCallHistory
import dorvovia.app1111.extension.ncAccessToken
import dorvovia.app1111.prefs.UserPreference

import java.util.Objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class CallHistoryDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val voipRepository: VoipRepository,
    private val apiRepository: ApiRepository,
    private val checkCallPermissionUseCase: CheckCallPermissionUseCase,
    private val userPreference: UserPreference,
) : BaseViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With no replay, effects emitted while nothing is collecting are dropped rather than queued.
     */
    private val _callEffect = MutableSharedFlow<CallHistoryEffect>()
    val callEffect: SharedFlow<CallHistoryEffect> = _callEffect.asSharedFlow()


    /**
     * A missing "JOB_DATA" entry falls back to a default JobDetailData instead of failing here.
     */
    private val jobData: JobDetailData = savedStateHandle.get<JobDetailData>("JOB_DATA") ?: JobDetailData()

    data class UiState(
        val jobInfo: CallHistoryJobInfo = CallHistoryJobInfo("","","","","",""),
        val callRecords: List<CallHistory> = emptyList(),
        val isRefreshing: Boolean = false
    )

    init {
        // Objects.requireNonNull throws NullPointerException if any of these six fields is null,
        // so the view model cannot be constructed without them.
        _uiState.value = _uiState.value.copy(
            jobInfo = CallHistoryJobInfo(
                Objects.requireNonNull(jobData.position),
                Objects.requireNonNull(jobData.companyName),
                Objects.requireNonNull(jobData.experience),
                Objects.requireNonNull(jobData.salary),
                Objects.requireNonNull(jobData.district),
                Objects.requireNonNull(jobData.dateChange),
            )
        )
    }

    fun loadCallHistory() {
        val userData = UserPreference.getUserData()
        // With no stored user or no talentNo, nothing is loaded and isRefreshing stays unchanged.
        val uNo = userData?.talentNo ?: return
        viewModelScope.launch(Dispatchers.IO) {
            // 在開始加載前設置 loading 狀態
            _uiState.value = _uiState.value.copy(isRefreshing = true)

            voipRepository.getVoipLogByJobId(jobData.positionID.toInt(), TalentNo(uNo.toInt()))
                .onSuccess {
                    // Each log goes through toCallHistory, and logs for which it returns null are
                    // dropped. The whole list is replaced and the flag cleared in one state
                    // update.
                    _uiState.value = _uiState.value.copy(
                        callRecords = it.logs.mapNotNull { it.toCallHistory() },
                        isRefreshing = false
                    )
                }
                .onFailure { e ->
                    Timber.d("資料抓取失敗: ${e.message}")
                    // 無論成功失敗都要重置 loading 狀態
                    _uiState.value = _uiState.value.copy(isRefreshing = false)
                }
        }
    }

    // 檢查通話權限後發起通話
    fun requestCall(data: CallHistory) {
        viewModelScope.launch {
            _callEffect.emit(CallHistoryEffect.ShowCallLoading)
            // Both ids are sent as strings. The loader is hidden once check returns, before the
            // outcome effect, so the UI clears it first.
            val result = checkCallPermissionUseCase.check(data.companyId.toString(), data.jobId.toString())
            _callEffect.emit(CallHistoryEffect.HideCallLoading)
            when (result) {
                is CallCheckResult.Allowed -> {
                    // Allowed supplies the uNo for the call. Blocked passes the whole result along
                    // with the record.
                    _callEffect.emit(CallHistoryEffect.StartCall(result.uNo, data))
                }
                is CallCheckResult.Blocked -> {
                    _callEffect.emit(CallHistoryEffect.ShowCallBlocked(result, data))
                }
            }
        }
    }

    fun sendIMMessage(callHistory: CallHistory, message: String) {
        viewModelScope.launch {
            // When there is no stored user, an empty token is sent. The outcome of sendMessage is
            // not read here.
            apiRepository.sendMessage(
                accessToken = UserPreference.getUserData()?.ncAccessToken ?: "",
                oNo = callHistory.companyId.toString(),
                uNo = callHistory.uNo.toString(),
                uNos = emptyList(),
                eNo = callHistory.jobId.toString(),
                msg = message
            )
        }
    }

}
