/*
 * Holds the state of a salary filter dialog: two checklists, salary types and salary items, built
 * from cached search-condition JSON, with entries pre-marked from the incoming search data. The
 * lazy builders run once, when _state is first created. The toggle methods flip one entry and
 * publish a new UIState. debounceGetTotalSearchCount reads the current selections through
 * selectedTypeList and selectedItemList, asks for a job count, and writes the result back into the
 * same state flow.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.android.presentation.base.BaseViewModel
import com.lorderel.api.data.JobData.AllSearchConditionTypeData
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobPost.BaseMenuType
import com.lorderel.newapi.element.search.JobVacanciesType
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson

import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import dorvovia.app1111.helper.SearchHelper

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SalaryTypeViewModel(
    handle: SavedStateHandle,
) : BaseViewModel() {
    private var searchDebounceJob: Job? = null

    /**
     * Each argument falls back to a default when the handle lacks it, so the dialog still opens
     * with empty search data.
     */
    val colorMode: AppMode = handle["arg_color_mode"] ?: AppMode.FULL_TIME
    val searchData: SearchData = handle["arg_search_data"] ?: SearchData()
    val isPreviewJobCount: Boolean = handle["arg_is_preview_job_count"] ?: false
    /**
     * Read only while _state is being initialised below, so the unsynchronised lazy mode is
     * enough. A null result leads to empty lists.
     */
    private val allSearchConditionTypeData by lazy(LazyThreadSafetyMode.NONE) {
        loadAllSearchConditionTypeData()
    }
    private val validSalaryTypeList by lazy(LazyThreadSafetyMode.NONE) {
        buildValidSalaryTypeList(
            searchData = searchData,
            allSearchConditionTypeData = allSearchConditionTypeData,
        )
    }
    private val validSalaryItemList by lazy(LazyThreadSafetyMode.NONE) {
        buildValidSalaryItemList(
            searchData = searchData,
            allSearchConditionTypeData = allSearchConditionTypeData,
        )
    }

    private val _state = MutableStateFlow(
        UIState(
            salaryTypeList = validSalaryTypeList,
            salaryItemList = validSalaryItemList,
            searchJobCount = 0
        )
    )
    val state: StateFlow<UIState> = _state.asStateFlow()

    /**
     * Recomputed from the latest state on every access, so these getters always reflect the most
     * recent toggle and keep the order of the cached data.
     */
    val selectedTypeList: List<BaseMenuType> get() = _state.value.salaryTypeList.filter { it.selected }.map { it.item }
    val selectedItemList: List<BaseMenuType> get() = _state.value.salaryItemList.filter { it.selected }.map { it.item }

    data class UIState(
        val salaryTypeList: List<SalaryModel>,
        val salaryItemList: List<SalaryModel>,
        val searchJobCount: Int,
        )

    data class SalaryModel(
        val item: BaseMenuType,
        val selected: Boolean
    )

    fun toggleSalaryType(salaryType: Int) {
        _state.updateList(true, salaryType)
    }

    fun toggleSalaryItem(salaryItem: Int) {
        _state.updateList(false, salaryItem)
    }

    // Flips the selection of the first entry with the given number; nothing changes if none matches.
    private fun MutableStateFlow<UIState>.updateList(isType: Boolean, no: Int) {
        // Works on one snapshot and stores a fresh list copy, so collectors receive a new UIState.
        // For example, types [1 off, 2 on] become [1 off, 2 off] after toggleSalaryType(2).
        val value = this.value
        if (isType) {
            val index = value.salaryTypeList.indexOfFirst { it.item.no == no }
            if (index == -1) {
                return
            }
            val list = value.salaryTypeList.toMutableList()
            val salaryModel = list[index]
            list[index] = salaryModel.copy(selected = !salaryModel.selected)
            this.value = value.copy(salaryTypeList = list.toList())
            return
        }
        val index = value.salaryItemList.indexOfFirst { it.item.no == no }
        if (index != -1) {
            val list = value.salaryItemList.toMutableList()
            val salaryModel = list[index]
            list[index] = salaryModel.copy(selected = !salaryModel.selected)
            this.value = value.copy(salaryItemList = list.toList())
        }
    }

    /**
     * Each call cancels the previous pending job, so of several calls within 100 ms only the last
     * one reaches the count query.
     */
    fun debounceGetTotalSearchCount() {
        searchDebounceJob?.cancel()
        searchDebounceJob = viewModelScope.launch {
            runCatching {
                delay(100)
                // Sends a copy of searchData, leaving the dialog's argument unchanged, with the
                // selections replaced by the current checklist state.
                SearchHelper.getJobSearchTotalCount(
                    searchData.copy(
                        // 搜尋彈出頁面的時候 強制將選擇職缺傳送方式改為一鍵應徵
                        _type = JobVacanciesType.FAST_ON_JOB.code,
                        _fastOnJobSalaryType = ArrayList(selectedTypeList),
                        _salaryItem = ArrayList(selectedItemList),
                    )
                ) { count: Int ->
                    runCatching {
                        // Any failure while applying the count is swallowed here and does not
                        // reach the Crashlytics branch below.
                        _state.update { it.copy(searchJobCount = count) }
                    }
                }
            }.exceptionOrNull()?.let {
                // Cancellation comes from a newer call or from onCleared and is expected, so it is
                // not recorded.
                if (it !is CancellationException) {
                    Firebase.crashlytics.recordException(it)
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops a pending count query from writing to the state after the view model is cleared.
        searchDebounceJob?.cancel()
        searchDebounceJob = null
    }
}

private fun buildValidSalaryItemList(
    searchData: SearchData,
    allSearchConditionTypeData: AllSearchConditionTypeData?
): List<SalaryTypeViewModel.SalaryModel> {
    // Matches on no only. For example, selected numbers {3, 5} against cached items 1, 3, 5 mark
    // them false, true, true. A selected number absent from the cache is dropped.
    val selectedSalaryItemSet = searchData.salaryItem.asSequence().map { it.no }.toSet()
    return (allSearchConditionTypeData?.arrSalaryItem ?: emptyList()).map {
        SalaryTypeViewModel.SalaryModel(
            item = BaseMenuType(
                no = it.no,
                des = it.des
            ),
            selected = selectedSalaryItemSet.contains(it.no),
        )
    }
}

private fun buildValidSalaryTypeList(
    searchData: SearchData,
    allSearchConditionTypeData: AllSearchConditionTypeData?
): List<SalaryTypeViewModel.SalaryModel> {
    // Same matching as buildValidSalaryItemList, applied to the fast-apply salary types.
    val selectedSalaryTypeSet = searchData.fastOnJobSalaryType.asSequence().map { it.no }.toSet()
    return (allSearchConditionTypeData?.arrSalaryTypeFastOnJob ?: emptyList()).map {
        SalaryTypeViewModel.SalaryModel(
            item = BaseMenuType(
                no = it.no,
                des = it.des
            ),
            selected = selectedSalaryTypeSet.contains(it.no),
        )
    }
}

private fun loadAllSearchConditionTypeData(): AllSearchConditionTypeData? {
    return runCatching {
        // A blank cache skips parsing, and any parse exception becomes null through getOrNull.
        PreferenceHelper.getSearchConditionTypeList()
            ?.takeIf { it.isNotBlank() }
            ?.let { Gson().fromJson(it, AllSearchConditionTypeData::class.java) }
    }.getOrNull()
}
