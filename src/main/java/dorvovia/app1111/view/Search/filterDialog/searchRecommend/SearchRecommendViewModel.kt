/*
 * Holds the editable state of a search-recommendation filter dialog: job hotkey chips, custom
 * location tags, city selection, the active work-area mode, and a count of matching jobs fetched
 * after a short delay. The starting state is built once, at construction, from a chain of lazy
 * properties that read the SearchData inside pageType and the marketing lists in
 * MarketingListDataHolder. Every later change goes through _state.update and replaces the state
 * with an immutable copy. The custom-address editor is opened by showCustomAddressEdit, changed by
 * the switch, update and loading calls, and closed by save or delete, which use its itemPos.
 * selectedHotkeys and selectedLocations turn the current state back into SearchData fields, which
 * debounceGetTotalSearchCount sends to SearchHelper before writing the total into searchJobCount.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.android.presentation.base.BaseViewModel
import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.filterToSearchRecommendCity
import com.lorderel.api.data.JobData.filterToSearchRecommendLocations
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.newapi.element.SearchRecommendLocationType
import com.lorderel.newapi.model.searchRecommend.GetMarketingListResponse
import com.lorderel.newapi.model.searchRecommend.SearchRecommendLocation
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import dorvovia.app1111.ChangeType
import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.extension.optionTranslate
import dorvovia.app1111.helper.SearchHelper
import dorvovia.app1111.holder.MarketingListDataHolder

import java.util.concurrent.CancellationException

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchRecommendViewModel(handle: SavedStateHandle) : BaseViewModel() {

    /**
     * Each argument falls back to a default when the SavedStateHandle has no value under its key,
     * so the dialog can still be built without arguments.
     */
    val colorMode: AppMode = handle.get<AppMode>("arg_color_mode") ?: AppMode.FULL_TIME
    val dataModel: AppMode = handle.get<AppMode>("arg_data_mode") ?: AppMode.FULL_TIME
    val pageType: PageType = handle.get<PageType>("arg_type") ?: PageType.FirstUse(SearchData())
    val isPreviewJobCount: Boolean = handle.get<Boolean>("arg_is_preview_job_count") ?: false

    /**
     * These lazies use LazyThreadSafetyMode.NONE, which skips locking. They are all first read by
     * the _state initializer, on the thread that constructs the view model.
     */
    private val recommendLocations: List<SearchRecommendLocation>? by lazy(LazyThreadSafetyMode.NONE) {
        pageType.data.searchRecommendLocations
    }

    private val cityBlock: SearchRecommendLocation? by lazy(LazyThreadSafetyMode.NONE) {
        val list: List<SearchRecommendLocation>? = this.recommendLocations
        // 把類型為City拿出來
        list?.filterToSearchRecommendCity()
    }

    /**
     * City codes that do not parse as Int are dropped without error, and duplicates collapse. For
     * example, the codes "1", "1" and "x" give the set {1}.
     */
    private val selectedCityIds: Set<Int> by lazy(LazyThreadSafetyMode.NONE) {
        val dataList: List<SearchRecommendLocation.Data> = this.cityBlock?.data ?: emptyList()
        dataList.mapNotNull { data: SearchRecommendLocation.Data -> data.code.toIntOrNull() }.toSet()
    }

    private val customAddresses: List<SearchRecommendLocation> by lazy(LazyThreadSafetyMode.NONE) {
        // 把類型為<自訂標籤, 目前位置標籤, 學校標籤>的拿出來
        this.recommendLocations?.filterToSearchRecommendLocations() ?: emptyList()
    }

    /**
     * A chip is pre-selected when its item equals one of the hotkeys saved in pageType. Only items
     * whose status is true become chips, so a saved hotkey missing from the current list is lost.
     * toSet keeps the order of the source list.
     */
    private val validJobChips: Set<JobChipModel> by lazy {
        val validHotkeys: Set<GetMarketingListResponse.Item> = run {
            val hotkeys: List<GetMarketingListResponse.Item> = this.pageType.data.searchRecommendHotkeyList ?: emptyList()
            hotkeys.toCollection(mutableSetOf())
        }
        // FAST_ON_JOB mode reads gigListData. Every other mode reads hotListData.
        val list: List<GetMarketingListResponse.Item> = if (this.dataModel == AppMode.FAST_ON_JOB) {
            MarketingListDataHolder.INSTANCE.getGigListData()
        } else {
            MarketingListDataHolder.INSTANCE.getHotListData()
        }
        list.filter { it.status }.map { JobChipModel(item = it, selected = validHotkeys.contains(it)) }.toSet()
    }

    /**
     * Holds every custom, current-location and school entry, selected or not. The selected flag on
     * each entry carries the selection.
     */
    private val validSelectedCustomAddress: List<SearchRecommendLocation> by lazy(LazyThreadSafetyMode.NONE) {
        this.customAddresses
    }

    /**
     * Only cities in ChangeType's translated list whose no is in selectedCityIds are kept, so an
     * id that is not in that list is dropped.
     */
    private val validSelectedCities: Set<BaseOptionType> by lazy(LazyThreadSafetyMode.NONE) {
        if (this.selectedCityIds.isEmpty()) {
            emptySet()
        } else {
            val cityList = ChangeType.getInstance().cityList
            cityList.optionTranslate().asSequence().filter { this.selectedCityIds.contains(it.no) }.toSet()
        }
    }

    /**
     * A selected custom address takes priority over the city block's flag. DEFAULT applies when
     * neither is selected.
     */
    private val validSelectedWorkAreaType: SelectWorkAreaType by lazy(LazyThreadSafetyMode.NONE) {
        if (this.customAddresses.any { it.selected }) {
            SelectWorkAreaType.CUSTOM_ADDRESS
        } else if (this.cityBlock?.selected == true) {
            SelectWorkAreaType.BY_REGION
        } else {
            SelectWorkAreaType.DEFAULT
        }
    }

    val state: StateFlow<UIState>
    /**
     * The lazy delegates above must stay declared before this initializer, because it reads them
     * and property delegates are created in declaration order.
     */
    private val _state: MutableStateFlow<UIState> = MutableStateFlow(
        UIState(
            isHidden = false,
            jobChips = this.validJobChips,
            customAddressEditModel = CustomAddressEditModel(),
            selectedCustomAddress = this.validSelectedCustomAddress,
            selectedCities = this.validSelectedCities,
            selectedWorkAreaType = this.validSelectedWorkAreaType,
            searchJobCount = -1,
        )
    )

    init {
        // state is assigned here, after _state exists, so observers only get a read-only view.
        this.state = this._state.asStateFlow()
    }

    fun updateHidden(isHidden: Boolean) {
        this._state.update { it.copy(isHidden = isHidden) }
    }

    /**
     * If every chip is selected, all are deselected. Otherwise all are selected. For example, 3
     * chips with 2 selected all become selected. An empty set has isAllSelected false and stays
     * empty.
     */
    fun toggleAllJobChips() {
        this._state.update { uiState ->
            val oldChips: Set<JobChipModel> = uiState.jobChips
            // are all chips selected?
            val isAllSelected: Boolean = oldChips.isNotEmpty() && oldChips.all { it.selected }
            uiState.copy(
                jobChips = oldChips.map { jobChip: JobChipModel ->
                    jobChip.copy(selected = !isAllSelected)
                }.toSet()
            )
        }
    }

    fun selectAllJobChips() {
        this._state.update { uiState ->
            uiState.copy(
                jobChips = uiState.jobChips.map { jobChip: JobChipModel ->
                    jobChip.copy(selected = true)
                }.toSet()
            )
        }
    }

    /**
     * Chips are matched by item equality and the match has its flag flipped. If no chip matches,
     * the set is unchanged.
     */
    fun updateJobChips(model: JobChipModel) {
        this._state.update { uiState ->
            uiState.copy(
                jobChips = uiState.jobChips.map { jobChip: JobChipModel ->
                    if (jobChip.item != model.item) {
                        jobChip
                    } else {
                        jobChip.copy(selected = !jobChip.selected)
                    }
                }.toSet()
            )
        }
    }

    /**
     * Any call clears the selected flag on every custom address, because cities and custom
     * addresses are not active together. As a result, an empty set ends in DEFAULT.
     */
    fun updateSelectedCities(cities: Set<BaseOptionType>) {
        this._state.update { uiState ->

            val oldAddresses: List<SearchRecommendLocation> = uiState.selectedCustomAddress
            val isAddressSelected: Boolean = oldAddresses.any { it.selected }
            val newAddresses: List<SearchRecommendLocation> = if (isAddressSelected) {
                oldAddresses.map { it.copy(selected = false) }
            } else {
                oldAddresses
            }

            uiState.copy(
                selectedCustomAddress = newAddresses,
                selectedCities = cities,
                selectedWorkAreaType = if (cities.isNotEmpty()) {
                    SelectWorkAreaType.BY_REGION
                } else if (newAddresses.any { it.selected }) {
                    SelectWorkAreaType.CUSTOM_ADDRESS
                } else {
                    SelectWorkAreaType.DEFAULT
                }
            )
        }
    }

    /**
     * Only the mode and the address flags change here; selectedCities is kept as it is. Passing
     * true clears address selection and sets BY_REGION. Passing false leaves the addresses alone
     * and picks CUSTOM_ADDRESS if any is still selected.
     */
    fun selectedCity(isSelected: Boolean) {
        this._state.update {
            val isAddressSelected: Boolean = it.selectedCustomAddress.any { s -> s.selected }

            val tmpAddress: List<SearchRecommendLocation> = it.selectedCustomAddress
            val newAddress: List<SearchRecommendLocation> = if (isSelected && isAddressSelected) {
                tmpAddress.map { e -> e.copy(selected = false) }
            } else {
                tmpAddress
            }

            it.copy(
                selectedCustomAddress = newAddress,
                selectedWorkAreaType = if (isSelected) {
                    SelectWorkAreaType.BY_REGION
                } else if (newAddress.any { s -> s.selected }) {
                    SelectWorkAreaType.CUSTOM_ADDRESS
                } else {
                    SelectWorkAreaType.DEFAULT
                }
            )
        }
    }

    /**
     * An out-of-range position, or a flag that already matches, returns the same state, so nothing
     * is emitted. Cities are not cleared here. Deselecting the last selected address gives DEFAULT
     * even when cities are chosen.
     */
    fun selectedCustomAddress(position: Int, isSelected: Boolean) {
        this._state.update { state ->
            val list: List<SearchRecommendLocation> = state.selectedCustomAddress

            if (list.isEmpty() || position < 0 || position >= list.size) {
                return@update state
            }

            val item: SearchRecommendLocation = list[position]
            if (item.selected == isSelected) {
                return@update state
            }

            val mList: MutableList<SearchRecommendLocation> = list.toMutableList()
            mList[position] = item.copy(selected = isSelected)
            val selectedList: List<SearchRecommendLocation> = mList.toList()

            state.copy(
                selectedCustomAddress = selectedList,
                selectedWorkAreaType = if (selectedList.any { it.selected }) {
                    SelectWorkAreaType.CUSTOM_ADDRESS
                } else {
                    SelectWorkAreaType.DEFAULT
                }
            )
        }
    }

    /**
     * The default position of -1 makes getOrNull return null. This opens a blank CustomLabel
     * editor with editType null, which marks an add rather than an edit.
     */
    fun showCustomAddressEdit(position: Int = -1) {
        this._state.update { state ->
            val currentLocation: SearchRecommendLocation? = state.selectedCustomAddress.getOrNull(
                index = position
            )
            val type: Int = currentLocation?.type ?: SearchRecommendLocationType.CustomLabel.code
            // Only the first Data entry of the location fills the editor.
            val dataModel: SearchRecommendLocation.Data? = currentLocation?.data?.firstOrNull()
            // Only the tag model matching type is filled. The other two are reset to empty
            // defaults. For custom and current-location tags, Data.code is used as the address.
            state.copy(
                customAddressEditModel = state.customAddressEditModel.copy(
                    itemPos = position,
                    showEditPage = true,
                    editType = currentLocation?.let { SearchRecommendLocationType.fromCode(it.type) },
                    type = SearchRecommendLocationType.fromCode(type),
                    customTagModel = if (type == SearchRecommendLocationType.CustomLabel.code) {
                        CustomAddressTagModel.CustomTagModel(
                            tagName = dataModel?.name ?: "",
                            address = dataModel?.code ?: "",
                            lat = dataModel?.lat ?: 0.0,
                            long = dataModel?.lon ?: 0.0
                        )
                    } else {
                        CustomAddressTagModel.CustomTagModel()
                    },
                    schoolTagModel = if (type == SearchRecommendLocationType.School.code) {
                        CustomAddressTagModel.SchoolTagModel(
                            code = dataModel?.code ?: "",
                            schoolName = dataModel?.name ?: "",
                            lat = dataModel?.lat ?: 0.0,
                            long = dataModel?.lon ?: 0.0
                        )
                    } else {
                        CustomAddressTagModel.SchoolTagModel()
                    },
                    currentLocationTagModel = if (type == SearchRecommendLocationType.CurrentLocation.code) {
                        CustomAddressTagModel.CurrentLocationTagModel(
                            address = dataModel?.code ?: "",
                            lat = dataModel?.lat ?: 0.0,
                            long = dataModel?.lon ?: 0.0
                        )
                    } else {
                        CustomAddressTagModel.CurrentLocationTagModel()
                    }
                )
            )
        }
    }

    /**
     * This only toggles the editor's loading flag. save and delete reset it to false.
     */
    fun setCustomAddressLoading(isLoading: Boolean) {
        this._state.update { state ->
            state.copy(
                customAddressEditModel = state.customAddressEditModel.copy(
                    isLoading = isLoading
                )
            )
        }
    }

    /**
     * The three tag models are kept when the section switches, so moving back to a section
     * restores what was typed there.
     */
    fun switchCustomAddressSection(type: SearchRecommendLocationType) {
        this._state.update { state ->
            if (state.customAddressEditModel.type == type) return@update state
            state.copy(
                customAddressEditModel = state.customAddressEditModel.copy(
                    type = type
                )
            )
        }
    }

    /**
     * When an argument is omitted, the tag model currently held in state is kept. That current
     * model is read when the call is made, before the update runs.
     */
    fun updateCustomAddressModel(
        customTagModel: CustomAddressTagModel.CustomTagModel =
            this._state.value.customAddressEditModel.customTagModel,
        schoolTagModel: CustomAddressTagModel.SchoolTagModel =
            this._state.value.customAddressEditModel.schoolTagModel,
        currentLocationTagModel: CustomAddressTagModel.CurrentLocationTagModel =
            this._state.value.customAddressEditModel.currentLocationTagModel,
    ) {
        this._state.update { state ->
            state.copy(
                customAddressEditModel = state.customAddressEditModel.copy(
                    customTagModel = customTagModel,
                    schoolTagModel = schoolTagModel,
                    currentLocationTagModel = currentLocationTagModel
                )
            )
        }
    }

    /**
     * The entry at itemPos is removed only when itemPos is in range, so deleting from a new (-1)
     * editor just closes the page. The mode is recomputed from the addresses alone and ignores
     * selected cities.
     */
    fun deleteCustomAddressModel() {
        this._state.update { state ->

            val list: MutableList<SearchRecommendLocation> =
                state.selectedCustomAddress.toMutableList()
            val count: Int = list.size
            val itemPosition: Int = state.customAddressEditModel.itemPos
            if (itemPosition in 0 until count) {
                list.removeAt(index = state.customAddressEditModel.itemPos)
            }

            state.copy(
                customAddressEditModel = state.customAddressEditModel.copy(
                    showEditPage = false,
                    isLoading = false,
                ),
                selectedCustomAddress = list,
                selectedWorkAreaType = if (list.any { it.selected })
                    SelectWorkAreaType.CUSTOM_ADDRESS
                else
                    SelectWorkAreaType.DEFAULT
            )
        }
    }

    /**
     * A new location is built from the tag model of the editor's current type, and it is always
     * marked selected. Other addresses keep their flags, and cities are not cleared.
     */
    fun saveCustomAddressModel() {
        this._state.update { state ->

            val list: MutableList<SearchRecommendLocation> =
                state.selectedCustomAddress.toMutableList()
            val model: CustomAddressEditModel = state.customAddressEditModel
            val location: SearchRecommendLocation? = when (model.type) {
                SearchRecommendLocationType.CustomLabel -> {
                    SearchRecommendLocation(
                        selected = true,
                        type = SearchRecommendLocationType.CustomLabel.code,
                        data = listOf(
                            SearchRecommendLocation.Data(
                                code = model.customTagModel.address,
                                name = model.customTagModel.tagName,
                                lat = model.customTagModel.lat,
                                lon = model.customTagModel.long,
                            )
                        )
                    )
                }

                SearchRecommendLocationType.CurrentLocation -> {
                    SearchRecommendLocation(
                        selected = true,
                        type = SearchRecommendLocationType.CurrentLocation.code,
                        data = listOf(
                            SearchRecommendLocation.Data(
                                code = model.currentLocationTagModel.address,
                                name = "",
                                lat = model.currentLocationTagModel.lat,
                                lon = model.currentLocationTagModel.long,
                            )
                        )
                    )
                }

                SearchRecommendLocationType.School -> {
                    SearchRecommendLocation(
                        selected = true,
                        type = SearchRecommendLocationType.School.code,
                        data = listOf(
                            SearchRecommendLocation.Data(
                                code = model.schoolTagModel.code,
                                name = model.schoolTagModel.schoolName,
                                lat = model.schoolTagModel.lat,
                                lon = model.schoolTagModel.long,
                            )
                        )
                    )
                }

                else -> null
            }
            // An itemPos in range replaces that entry. Anything else appends. For example, itemPos
            // -1 with 2 entries adds a third entry.
            location?.also {
                val count: Int = list.size
                val itemPosition: Int = state.customAddressEditModel.itemPos
                if (itemPosition in 0 until count) {
                    list[itemPosition] = it
                } else {
                    // 不做清洗，使用者有資料也會保留
                    list.add(it)
                }
            }

            // The mode is set to CUSTOM_ADDRESS even when the else branch above produced no
            // location.
            state.copy(
                customAddressEditModel = model.copy(
                    showEditPage = false,
                    isLoading = false,
                ),
                selectedCustomAddress = list,
                selectedWorkAreaType = SelectWorkAreaType.CUSTOM_ADDRESS
            )
        }
    }

    /**
     * This reads the state when accessed, so the result reflects the latest chip flags, in the
     * set's iteration order.
     */
    val selectedHotkeys: List<GetMarketingListResponse.Item>
        get() {
            val selectedChips: Set<JobChipModel> = this._state.value.jobChips
            return selectedChips.asSequence()
                .filter(JobChipModel::selected)
                .map(JobChipModel::item)
                .toList()
        }

    /**
     * Lists every custom address with its own selected flag, then always ends with exactly one
     * CITY entry. That entry is selected only in BY_REGION mode. For example, 2 addresses and 3
     * cities give 3 entries, and the last one holds 3 Data items.
     */
    val selectedLocations: List<SearchRecommendLocation>
        get() {
            val uiState: UIState = this._state.value
            return mutableListOf<SearchRecommendLocation>().apply {
                // 1. 自訂位置
                addAll(uiState.selectedCustomAddress)
                // 2. 區域
                add(
                    SearchRecommendLocation(
                        selected = uiState.selectedWorkAreaType == SelectWorkAreaType.BY_REGION,
                        type = SearchRecommendLocationType.CITY.code,
                        data = uiState.selectedCities.map {
                            // City entries carry their no as a string code and zero coordinates.
                            SearchRecommendLocation.Data(
                                code = it.no.toString(),
                                name = it.name,
                                lat = .0,
                                lon = .0,
                            )
                        }
                    )
                )
            }
        }

    /**
     * Holds the most recent pending count request, so a new call can cancel the previous one.
     */
    private var searchDebounceJob: Job? = null

    /**
     * Each call cancels the previous job before launching a new one. After the 100 ms delay, only
     * the last of several quick calls reaches SearchHelper.
     */
    fun debounceGetTotalSearchCount() {
        // old search cancel
        this.searchDebounceJob?.cancel()
        this.searchDebounceJob = this.viewModelScope.launch {
            // runCatching also catches the CancellationException that delay throws when a job is
            // cancelled. onFailure filters it out so it is not reported to Crashlytics.
            runCatching {

                delay(timeMillis = 100L)

                // Starts from the original SearchData and replaces only the hotkey and location
                // fields with the current selection.
                val selectedData: SearchData = this@SearchRecommendViewModel.pageType.data.copy(
                    _searchRecommendHotkeyList = this@SearchRecommendViewModel.selectedHotkeys,
                    _searchRecommendLocations = this@SearchRecommendViewModel.selectedLocations
                )

                // The total is delivered through a callback. Any failure inside that callback is
                // swallowed by the inner runCatching and not reported.
                SearchHelper.getJobSearchTotalCount(
                    searchData = selectedData
                ) { total: Int ->
                    runCatching {
                        this@SearchRecommendViewModel._state.update {
                            it.copy(searchJobCount = total)
                        }
                    }
                }

            }.onFailure { t: Throwable ->
                if (t !is CancellationException) Firebase.crashlytics.recordException(t)
            }
        }
    }

    /**
     * Cancels any pending delayed count request when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        this.searchDebounceJob?.cancel()
        this.searchDebounceJob = null
    }

    /**
     * The whole dialog state, replaced as one immutable value on every change. searchJobCount is
     * -1 until the first count arrives.
     */
    data class UIState(
        val isHidden: Boolean,
        val jobChips: Set<JobChipModel>,
        val customAddressEditModel: CustomAddressEditModel,
        val selectedCustomAddress: List<SearchRecommendLocation>,
        val selectedCities: Set<BaseOptionType>,
        val selectedWorkAreaType: SelectWorkAreaType,
        /* 如果小於 0 無意義 */
        val searchJobCount: Int,
    )

    /**
     * itemPos is -1 for a new entry, and editType is null in that case. type selects which tag
     * model save reads from.
     */
    data class CustomAddressEditModel(
        val itemPos: Int = -1,
        val showEditPage: Boolean = false,
        val isLoading: Boolean = false,
        val editType: SearchRecommendLocationType? = null,
        val type: SearchRecommendLocationType = SearchRecommendLocationType.CustomLabel,
        val customTagModel: CustomAddressTagModel.CustomTagModel = CustomAddressTagModel.CustomTagModel(),
        val schoolTagModel: CustomAddressTagModel.SchoolTagModel = CustomAddressTagModel.SchoolTagModel(),
        val currentLocationTagModel: CustomAddressTagModel.CurrentLocationTagModel = CustomAddressTagModel.CurrentLocationTagModel(),
    )

    /**
     * Equality includes selected, so chips with the same item but different flags are different
     * set elements.
     */
    data class JobChipModel(
        val item: GetMarketingListResponse.Item,
        val selected: Boolean,
    )

    /**
     * Says which location source the search uses: none, custom addresses, or regions (cities).
     */
    enum class SelectWorkAreaType {
        DEFAULT,
        CUSTOM_ADDRESS,
        BY_REGION,
        ;
    }

    /**
     * Each tag model defaults to empty strings and 0.0 coordinates, which is the blank state the
     * editor shows for an unfilled section.
     */
    sealed class CustomAddressTagModel {
        // 自訂標籤
        data class CustomTagModel(
            val tagName: String = "",
            val address: String = "",
            val lat: Double = .0,
            val long: Double = .0,
        ) : CustomAddressTagModel()

        // 學校標籤
        data class SchoolTagModel(
            val code: String = "",
            val schoolName: String = "",
            val lat: Double = .0,
            val long: Double = .0,
        ) : CustomAddressTagModel()

        // 目前位置
        data class CurrentLocationTagModel(
            val address: String = "",
            val lat: Double = .0,
            val long: Double = .0,
        ) : CustomAddressTagModel()
    }
}
