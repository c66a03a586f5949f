/*
 * Holds the state for a screen with two paged lists of apply records, an "applied" list and a
 * "schedule" list, and runs every server call for them through ApiRepository. The screen calls
 * initialize first; the load, delete, read and recall methods all depend on the user it stores.
 * Each list keeps its own records, page number, has-next flag and loading flag in one UiState,
 * which is published as a StateFlow. One-off events go out on a separate SharedFlow: every raw API
 * result for the screen to handle, plus success or failure signals after actions. Every action
 * that changes data on the server reloads page 1 of the affected list before it clears its
 * action-loading flag.
 */
package dorvovia.app1111.view.NoticeMessage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.lorderel.api.data.JobData.ApplyRecordData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.ResultHttpData
import com.lorderel.newapi.core.ApiRepository
import com.lorderel.newapi.element.ApplyRecordGroupType
import com.lorderel.newapi.model.DeleteApplyRecordBody
import com.lorderel.newapi.model.DeleteApplyRecordResponse
import com.lorderel.newapi.model.GetApplyRecordListResponse
import com.lorderel.newapi.model.ReadApplyRecordResponse
import com.lorderel.newapi.model.RecallApplyResponse
import dorvovia.app1111.extension.getAccessToken
import dorvovia.app1111.extension.getNcAccessToken
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ApplyRecordViewModel(
    private val apiRepository: ApiRepository
) : ViewModel() {

    /**
     * A null user makes every load and delete entry point clear or skip its list. Only
     * recallApplied and markAppliedItemRead check currentUserId instead.
     */
    private var currentUserData: UserData? = null
    private var currentUserId: String = ""
    /**
     * Set on the first initialize that does not skip, so that call always loads even if the user
     * and id match the defaults.
     */
    private var initialized = false
    /**
     * Bumped on each initialize that loads, so list results started for an earlier user are dropped.
     */
    private var loadGeneration = 0

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * One spare slot lets tryEmit buffer an event while a collector is still busy. The API-result
     * effects use tryEmit, which never suspends and drops the event when that slot is full. The
     * success effects use emit, which suspends until the event is buffered.
     */
    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)
    val effect: SharedFlow<Effect> = _effect.asSharedFlow()

    fun initialize(
        userData: UserData?,
        userId: String,
        forceReload: Boolean = false
    ) {
        // Same user already loaded: only reset tab and edit modes
        val shouldSkip = !forceReload && initialized && currentUserData == userData && currentUserId == userId
        // Stored after shouldSkip is computed, so the comparison above uses the previous user and
        // id.
        currentUserData = userData
        currentUserId = userId

        _uiState.update {
            it.copy(
                selectedTab = 0,
                isAppliedEditMode = false,
                isScheduleEditMode = false
            )
        }

        // The tab and edit-mode reset above runs even when the load is skipped.
        if (shouldSkip) return

        initialized = true
        loadGeneration++
        // Loading flags are forced back to false here because loadAppliedList and loadScheduleList
        // refuse to start while their flag is true. Without this, a request still running for the
        // previous user would block the new load.
        _uiState.update {
            it.copy(
                appliedRecords = emptyList(),
                scheduleRecords = emptyList(),
                appliedPage = 1,
                appliedHasNextPage = false,
                schedulePage = 1,
                scheduleHasNextPage = false,
                isAppliedLoading = false,
                isScheduleLoading = false
            )
        }
        refreshAppliedList()
        loadScheduleList()
    }

    fun setSelectedTab(position: Int) {
        _uiState.update { it.copy(selectedTab = position) }
    }

    fun toggleAppliedEditMode() {
        _uiState.update { it.copy(isAppliedEditMode = !it.isAppliedEditMode) }
    }

    fun closeAppliedEditMode() {
        _uiState.update { it.copy(isAppliedEditMode = false) }
    }

    fun toggleScheduleEditMode() {
        _uiState.update { it.copy(isScheduleEditMode = !it.isScheduleEditMode) }
    }

    fun closeScheduleEditMode() {
        _uiState.update { it.copy(isScheduleEditMode = false) }
    }

    /**
     * With no user, this empties the applied list instead of calling the server. Otherwise it
     * reloads from page 1 and replaces the records.
     */
    fun refreshAppliedList() {
        if (currentUserData == null) {
            _uiState.update {
                it.copy(
                    appliedRecords = emptyList(),
                    appliedPage = 1,
                    appliedHasNextPage = false,
                    isAppliedLoading = false
                )
            }
            return
        }
        loadAppliedList(page = 1, reset = true)
    }

    /**
     * This public overload only starts at page 1. Paging goes through loadMoreScheduleList, which
     * calls the private two-argument overload.
     */
    fun loadScheduleList() {
        if (currentUserData == null) {
            _uiState.update {
                it.copy(
                    scheduleRecords = emptyList(),
                    schedulePage = 1,
                    scheduleHasNextPage = false,
                    isScheduleLoading = false
                )
            }
            return
        }
        loadScheduleList(page = 1, reset = true)
    }

    fun loadMoreAppliedList() {
        val state = _uiState.value
        // Stops a second page request while one is running, and stops any request after the last
        // page. Example: appliedPage 2 with appliedHasNextPage true requests page 3.
        if (state.isAppliedLoading || !state.appliedHasNextPage || currentUserData == null) return
        loadAppliedList(page = state.appliedPage + 1, reset = false)
    }

    fun loadMoreScheduleList() {
        val state = _uiState.value
        if (state.isScheduleLoading || !state.scheduleHasNextPage || currentUserData == null) return
        loadScheduleList(page = state.schedulePage + 1, reset = false)
    }

    fun deleteApplied(sids: List<String>) {
        if (currentUserData == null || sids.isEmpty()) return
        viewModelScope.launch {
            _uiState.update { it.copy(isAppliedActionLoading = true) }
            val deleteResult = deleteAppliedRecord(sids)
            _effect.tryEmit(Effect.HandleApiResult(Target.APPLIED, deleteResult))

            // Success needs both HTTP code 200 and a DeleteApplyRecordResponse with status 1. Any
            // other response type counts as failure.
            val success = deleteResult.rtnCode == 200 && (deleteResult.rtnData as? DeleteApplyRecordResponse)?.status == 1
            if (!success) {
                _uiState.update { it.copy(isAppliedActionLoading = false) }
                return@launch
            }

            // The repository is called directly here, so this refresh neither checks nor sets
            // isAppliedLoading. applyAppliedListResult still clears that flag when it succeeds.
            val refreshResult = getApplyRecordList(page = 1, groupType = ApplyRecordGroupType.APPLIED)
            _effect.tryEmit(Effect.HandleApiResult(Target.APPLIED, refreshResult))
            applyAppliedListResult(refreshResult, page = 1, reset = true)
            _uiState.update {
                it.copy(
                    isAppliedEditMode = false,
                    isAppliedActionLoading = false
                )
            }
            _effect.emit(Effect.AppliedDeleteSuccess)
        }
    }

    /**
     * Deletes one schedule record by employee number. Unlike deleteSchedules, it leaves
     * isScheduleEditMode as it is.
     */
    fun deleteSchedule(employeeNo: String) {
        if (currentUserData == null || employeeNo.isBlank()) return
        viewModelScope.launch {
            _uiState.update { it.copy(isScheduleActionLoading = true) }
            val deleteResult = deleteScheduleRecord(listOf(employeeNo))
            _effect.tryEmit(Effect.HandleApiResult(Target.SCHEDULE, deleteResult))

            val success = deleteResult.rtnCode == 200 && (deleteResult.rtnData as? DeleteApplyRecordResponse)?.status == 1
            if (!success) {
                _uiState.update { it.copy(isScheduleActionLoading = false) }
                return@launch
            }

            val refreshResult = getApplyRecordList(page = 1, groupType = ApplyRecordGroupType.SCHEDULE)
            _effect.tryEmit(Effect.HandleApiResult(Target.SCHEDULE, refreshResult))
            applyScheduleListResult(refreshResult, page = 1, reset = true)
            _uiState.update {
                it.copy(
                    isScheduleActionLoading = false
                )
            }
            _effect.emit(Effect.ScheduleDeleteSuccess)
        }
    }

    /**
     * Batch form used from edit mode. After a successful delete and refresh, it also turns
     * schedule edit mode off.
     */
    fun deleteSchedules(employeeNos: List<String>) {
        if (currentUserData == null || employeeNos.isEmpty()) return
        viewModelScope.launch {
            _uiState.update { it.copy(isScheduleActionLoading = true) }
            val deleteResult = deleteScheduleRecord(employeeNos)
            _effect.tryEmit(Effect.HandleApiResult(Target.SCHEDULE, deleteResult))

            val success = deleteResult.rtnCode == 200 && (deleteResult.rtnData as? DeleteApplyRecordResponse)?.status == 1
            if (!success) {
                _uiState.update { it.copy(isScheduleActionLoading = false) }
                return@launch
            }

            val refreshResult = getApplyRecordList(page = 1, groupType = ApplyRecordGroupType.SCHEDULE)
            _effect.tryEmit(Effect.HandleApiResult(Target.SCHEDULE, refreshResult))
            applyScheduleListResult(refreshResult, page = 1, reset = true)
            _uiState.update {
                it.copy(
                    isScheduleEditMode = false,
                    isScheduleActionLoading = false
                )
            }
            _effect.emit(Effect.ScheduleDeleteSuccess)
        }
    }

    /**
     * The server call is keyed by employeeNos, but the local update is matched by sids. With an
     * empty sids list the server call still runs and no item changes locally.
     */
    fun setSelectedAppliedRead(employeeNos: List<String>, sids: List<String>) {
        if (currentUserData == null || employeeNos.isEmpty()) return
        viewModelScope.launch {
            _uiState.update { it.copy(isAppliedActionLoading = true) }
            val readResult = readApplyRecord(employeeNos)
            _effect.tryEmit(Effect.HandleApiResult(Target.APPLIED, readResult))

            // Same success rule as delete, checked against ReadApplyRecordResponse: code 200 and
            // status 1.
            val success = readResult.rtnCode == 200 && (readResult.rtnData as? ReadApplyRecordResponse)?.status == 1
            if (!success) {
                _uiState.update { it.copy(isAppliedActionLoading = false) }
                return@launch
            }

            _uiState.update { state ->
                val updatedRecords = state.appliedRecords.map { item ->
                    if (sids.isNotEmpty() && item.sid in sids && item.group == com.lorderel.newapi.element.ApplyRecordGroupType.APPLIED.value) {
                        // apply sets readed on the existing item object and returns that same
                        // instance, so the new list holds the same objects as the old one.
                        item.apply {
                            readed = true
                        }
                    } else {
                        item
                    }
                }
                state.copy(
                    appliedRecords = updatedRecords,
                    isAppliedEditMode = false,
                    isAppliedActionLoading = false
                )
            }
            _effect.emit(Effect.AppliedReadSuccess)
        }
    }

    /**
     * Marks the row read locally before any server call, so the UI updates at once. It matches on
     * sid only, with no group check. The row is replaced by a read copy, so the new state differs
     * from the old one and is published.
     */
    fun markAppliedItemRead(sid: String, employeeNo: String) {
        _uiState.update { state ->
            val updatedRecords = state.appliedRecords.map { item ->
                if (item.sid == sid) Gson().fromJson(Gson().toJson(item), ApplyRecordData::class.java).apply { readed = true } else item
            }
            state.copy(appliedRecords = updatedRecords)
        }
        // With no user id the change stays local only. Otherwise the server read runs in the
        // background; its result is ignored and no effect is emitted.
        if (currentUserId.isBlank()) return
        viewModelScope.launch {
            readApplyRecord(listOf(employeeNo))
        }
    }

    fun recallApplied(employeeNo: String) {
        // Guarded by currentUserId, not currentUserData. If no user data is stored, the request
        // goes out with an empty token.
        if (currentUserId.isBlank() || employeeNo.isBlank()) return
        viewModelScope.launch {
            _uiState.update { it.copy(isAppliedActionLoading = true) }
            val recallResult = recallApply(employeeNo)
            _effect.tryEmit(Effect.HandleApiResult(Target.APPLIED, recallResult))

            val success = recallResult.rtnCode == 200 && (recallResult.rtnData as? RecallApplyResponse)?.status == 1
            if (!success) {
                _uiState.update { it.copy(isAppliedActionLoading = false) }
                // The failure effect carries the server message when rtnData is a
                // RecallApplyResponse, and null otherwise.
                _effect.emit(Effect.AppliedRecallFailed((recallResult.rtnData as? RecallApplyResponse)?.message))
                return@launch
            }

            val refreshResult = getApplyRecordList(page = 1, groupType = ApplyRecordGroupType.APPLIED)
            _effect.tryEmit(Effect.HandleApiResult(Target.APPLIED, refreshResult))
            applyAppliedListResult(refreshResult, page = 1, reset = true)
            _uiState.update { it.copy(isAppliedActionLoading = false) }
            _effect.emit(Effect.AppliedRecallSuccess(employeeNo))
        }
    }

    /**
     * The check and the set of isAppliedLoading happen inside one atomic update. Two quick calls
     * therefore cannot both launch a request.
     */
    private fun loadAppliedList(page: Int, reset: Boolean) {
        // Only start a request if none is already running
        var shouldLoad = false
        _uiState.update { state ->
            if (state.isAppliedLoading) {
                state
            } else {
                shouldLoad = true
                state.copy(isAppliedLoading = true)
            }
        }
        // Skipping here also drops this call's page and reset arguments. The request already
        // running decides what the list shows.
        if (!shouldLoad) return

        val generation = loadGeneration
        viewModelScope.launch {
            val result = getApplyRecordList(page = page, groupType = ApplyRecordGroupType.APPLIED)
            if (generation != loadGeneration) return@launch
            _effect.tryEmit(Effect.HandleApiResult(Target.APPLIED, result))
            applyAppliedListResult(result, page = page, reset = reset)
        }
    }

    /**
     * Same single-flight rule as loadAppliedList, guarded by isScheduleLoading.
     */
    private fun loadScheduleList(page: Int, reset: Boolean) {
        var shouldLoad = false
        _uiState.update { state ->
            if (state.isScheduleLoading) {
                state
            } else {
                shouldLoad = true
                state.copy(isScheduleLoading = true)
            }
        }
        if (!shouldLoad) return

        val generation = loadGeneration
        viewModelScope.launch {
            val result = getApplyRecordList(page = page, groupType = ApplyRecordGroupType.SCHEDULE)
            if (generation != loadGeneration) return@launch
            _effect.tryEmit(Effect.HandleApiResult(Target.SCHEDULE, result))
            applyScheduleListResult(result, page = page, reset = reset)
        }
    }

    /**
     * A non-200 result only clears the loading flag. Records, page and has-next stay as they were,
     * so a failed load-more can be retried for the same page.
     */
    private fun applyAppliedListResult(result: ResultHttpData, page: Int, reset: Boolean) {
        if (result.rtnCode != 200) {
            _uiState.update { it.copy(isAppliedLoading = false) }
            return
        }
        // If rtnData is not a GetApplyRecordListResponse, records are empty and totalPage is 0.
        // With reset set this empties the list, and it always ends paging.
        val response = result.rtnData as? GetApplyRecordListResponse
        val records = response?.data.orEmpty()
        val totalPage = response?.totalpage ?: 0
        // For load-more, the new page is appended to the current records, read just before this
        // update. For reset, the new page replaces them.
        val mergedRecords = if (reset) records else _uiState.value.appliedRecords + records
        _uiState.update {
            it.copy(
                appliedRecords = mergedRecords,
                appliedPage = page,
                appliedHasNextPage = calculateHasNextPage(page, totalPage),
                isAppliedLoading = false
            )
        }
    }

    /**
     * Mirror of applyAppliedListResult for the schedule fields, with the same rules for failure,
     * merging and paging.
     */
    private fun applyScheduleListResult(result: ResultHttpData, page: Int, reset: Boolean) {
        if (result.rtnCode != 200) {
            _uiState.update { it.copy(isScheduleLoading = false) }
            return
        }
        val response = result.rtnData as? GetApplyRecordListResponse
        val records = response?.data.orEmpty()
        val totalPage = response?.totalpage ?: 0
        val mergedRecords = if (reset) records else _uiState.value.scheduleRecords + records
        _uiState.update {
            it.copy(
                scheduleRecords = mergedRecords,
                schedulePage = page,
                scheduleHasNextPage = calculateHasNextPage(page, totalPage),
                isScheduleLoading = false
            )
        }
    }

    /**
     * True only while the page just loaded is below the server's total. Example: page 2 with
     * totalpage 3 gives true, and page 3 gives false. A totalpage of 0 always gives false.
     */
    private fun calculateHasNextPage(currentPage: Int, totalPage: Int): Boolean {
        return currentPage < totalPage
    }

    /**
     * Applied records are deleted by sid, with the APPLIED group value in the body.
     */
    private suspend fun deleteAppliedRecord(sids: List<String>): ResultHttpData {
        return apiRepository.deleteApplyRecord(
            accessToken = currentUserData?.getNcAccessToken() ?: "",
            body = DeleteApplyRecordBody(
                sid = sids,
                group = ApplyRecordGroupType.APPLIED.value
            )
        )
    }

    /**
     * Schedule records are deleted by employee number, with the SCHEDULE group value, through the
     * same delete endpoint.
     */
    private suspend fun deleteScheduleRecord(employeeNos: List<String>): ResultHttpData {
        return apiRepository.deleteApplyRecord(
            accessToken = currentUserData?.getNcAccessToken() ?: "",
            body = DeleteApplyRecordBody(
                enos = employeeNos,
                group = ApplyRecordGroupType.SCHEDULE.value
            )
        )
    }

    private suspend fun getApplyRecordList(page: Int, groupType: ApplyRecordGroupType): ResultHttpData {
        return apiRepository.getApplyRecordList(
            accessToken = currentUserData?.getAccessToken() ?: "",
            groupType = groupType,
            page = page
        )
    }

    private suspend fun readApplyRecord(employeeNos: List<String>): ResultHttpData {
        return apiRepository.readApplyRecord(
            accessToken = currentUserData?.getNcAccessToken() ?: "",
            jobIds = employeeNos
        )
    }

    private suspend fun recallApply(employeeNo: String): ResultHttpData {
        return apiRepository.recallApply(
            accessToken = currentUserData?.getNcAccessToken() ?: "",
            jobId = employeeNo
        )
    }

    /**
     * One-off events for the screen. HandleApiResult forwards every raw result, including
     * failures, and the other types follow it only after the action they name succeeds or fails.
     */
    sealed interface Effect {
        /**
         * Target tells the collector which list the result belongs to.
         */
        data class HandleApiResult(
            val target: Target,
            val result: ResultHttpData
        ) : Effect
        object AppliedDeleteSuccess : Effect
        object ScheduleDeleteSuccess : Effect
        object AppliedReadSuccess : Effect
        data class AppliedRecallFailed(val message: String?) : Effect
        data class AppliedRecallSuccess(val employeeNo: String) : Effect
    }

    enum class Target {
        APPLIED,
        SCHEDULE
    }

    /**
     * List loading flags guard page requests; action loading flags cover delete, read and recall.
     * The two sets are independent, so an action can run while a page load is in flight. Page
     * numbers start at 1 and always record the last page that loaded successfully.
     */
    data class UiState(
        val selectedTab: Int = 0,
        val isAppliedEditMode: Boolean = false,
        val isScheduleEditMode: Boolean = false,
        val appliedRecords: List<ApplyRecordData> = emptyList(),
        val scheduleRecords: List<ApplyRecordData> = emptyList(),
        val appliedPage: Int = 1,
        val appliedHasNextPage: Boolean = false,
        val schedulePage: Int = 1,
        val scheduleHasNextPage: Boolean = false,
        val isAppliedLoading: Boolean = false,
        val isScheduleLoading: Boolean = false,
        val isAppliedActionLoading: Boolean = false,
        val isScheduleActionLoading: Boolean = false
    )
}
