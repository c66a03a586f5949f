/*
 * Holds the state of a region picker dialog. It reads the full region list, the preselected ids
 * and a selection limit from the SavedStateHandle, and splits the regions into a Taiwan set and a
 * foreign set. For each set it builds a list of RegionGroup tabs; each group holds sections (a
 * province or city plus its districts) of selectable RegionArea items. Every user action (picking
 * an area, opening a group or section, switching tabs, clearing) runs through
 * MutableStateFlow.update, which yields a new UiState whose selected and enabled flags are
 * recomputed from the set of selected code values. Unchanged groups, sections and items are reused
 * rather than copied.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker

import androidx.lifecycle.SavedStateHandle
import com.android.presentation.base.BaseViewModel
import core_lib.R
import core_lib.Repository.LanguageRepository
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionCode
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionGroup
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionKind
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Selection rules: with a limit of 1 the picker is single-select, every item stays enabled and a
 * pick replaces the previous one. In multi-select mode, once the limit is reached only selected
 * items stay enabled, and the districts of a selected city are disabled.
 */
class RegionPickerViewModel(handle: SavedStateHandle, private val languageRepository: LanguageRepository) :
    BaseViewModel() {
    private val initialRegions: List<RegionModel> by lazy {
        // A missing argument yields an empty list, so every derived set and group list is empty as
        // well.
        val list = handle.get<ArrayList<RegionModel>>("arg_total_regions")?.toList() ?: emptyList()
        processInitialRegions(list)
    }

    private val initialSelected: Set<RegionModel> by lazy {
        val selectedIds = handle.get<ArrayList<Int>>("arg_selected_region_ids")?.toSet() ?: emptySet()
        // Only ids present in initialRegions survive. distinct drops repeats, and take keeps at
        // most maxSelect in list order. The lazy delegate defers this until _state is built, which
        // happens after maxSelect (declared below) has been assigned.
        initialRegions.filter { it.code.value in selectedIds }.distinct().take(maxSelect).toSet()
    }

    /**
     * An absent or non-positive count becomes 1, so 0 gives 1 and 5 stays 5. A result of 1 puts
     * the picker into single-select mode.
     */
    private val maxSelect = (handle.get<Int>("arg_max_select_count") ?: 1).coerceAtLeast(1)

    // init時建 O(1) index
    private val indexMap by lazy {
        // Keys are parent codes, with null for entries without a parent, such as the inserted
        // regions. getFilteredAndSortedRegions reads children from this map instead of scanning
        // the whole list.
        initialRegions.groupBy { it.parent }
    }

    private val taiwanFilteredRegions: Set<RegionModel> by lazy {
        // Split by RegionCode.fromTaiwan on the code value. foreignFilteredRegions takes the
        // complement, so every region lands in exactly one of the two sets.
        initialRegions.asSequence()
            .filter { RegionCode.fromTaiwan(it.code.value) }
            .toSet()
    }

    private val taiwanCountries: List<RegionModel> by lazy {
        // Country-level entries, sorted by code value, become the groups of a tab in this order;
        // foreignCountries does the same for the foreign set.
        taiwanFilteredRegions.filter { it.kind == RegionKind.COUNTRY }.sortedBy { it.code.value }
    }

    private val foreignFilteredRegions: Set<RegionModel> by lazy {
        initialRegions.asSequence().filter {
            !RegionCode.fromTaiwan(it.code.value)
        }.toSet()
    }

    private val foreignCountries: List<RegionModel> by lazy {
        foreignFilteredRegions.filter { it.kind == RegionKind.COUNTRY }.sortedBy { it.code.value }
    }

    /**
     * Snapshot rendered by the dialog. selectedRegions drives the selected and enabled flags
     * inside taiwanGroups and foreignGroups, and regionType picks which list the user is acting
     * on.
     */
    data class UiState(
        val totalRegions: List<RegionModel> = emptyList(),
        val selectedRegions: Set<RegionModel> = emptySet(),
        val singleSelectedRegion: RegionModel? = null,
        val maxSelectCount: Int = 1,
        val isSingleSelect: Boolean = true,
        val regionType: RegionType = RegionType.TAIWAN,
        val taiwanGroups: List<RegionGroup> = emptyList(),
        val foreignGroups: List<RegionGroup> = emptyList()
    )

    /**
     * Both group lists are built up front, so switching tabs only resets which group and sections
     * are open.
     */
    private val _state = MutableStateFlow(
        UiState(
            totalRegions = initialRegions,
            selectedRegions = initialSelected,
            singleSelectedRegion = if (maxSelect == 1) initialSelected.firstOrNull() else null,
            maxSelectCount = maxSelect,
            isSingleSelect = maxSelect == 1,
            taiwanGroups = buildGroups(initialSelected.map { it.code.value }.toSet(), RegionType.TAIWAN),
            foreignGroups = buildGroups(initialSelected.map { it.code.value }.toSet(), RegionType.FOREIGN),
        )
    )
    val state: StateFlow<UiState> = _state.asStateFlow()
    fun getAllSelectedRegions(): List<RegionModel> = _state.value.selectedRegions.toList()

    // 初始建構全量 groups O(n)
    private fun buildGroups(selectedIds: Set<Int>, regionType: RegionType): List<RegionGroup> {
        // Builds the group list for one tab from a set of selected code values. For each country
        // it makes one section per city; the section's first item is the city itself, renamed to
        // the translated "all" text when it has districts, followed by its districts. Example with
        // limit 3 and one selected city: 1 < 3, so the city item stays enabled while its districts
        // are disabled. With three selections, only those three are enabled.
        val isMaxSelect = selectedIds.size >= maxSelect
        val isSingleSelect = maxSelect == 1
        val (filteredRegions, countries) = when (regionType) {
            RegionType.TAIWAN -> Pair(taiwanFilteredRegions, taiwanCountries)
            else -> Pair(foreignFilteredRegions, foreignCountries)
        }
        // Fetched once per call instead of once per city.
        val textAllTranslate = languageRepository.getTranslatedText(R.string.searchResult_all)
        return countries.mapIndexed { index, country ->
            val cityGroup = getCitiesForCountry(country, regionType, filteredRegions)
            val isSelected = index == 0 // default選第一個國家
            RegionGroup(isSelected, country, cityGroup.map { city ->
                val childList = getFilteredAndSortedRegions(filteredRegions, city.code, RegionKind.DISTRICT)
                val isRegionSelected = city.code.value in selectedIds
                val items = listOf(
                    RegionGroup.RegionArea(
                        isRegionSelected,
                        when {
                            // Single-select is checked first because with a limit of 1 a single
                            // selection also makes isMaxSelect true, and this branch keeps every
                            // item enabled.
                            isSingleSelect -> true
                            isMaxSelect -> isRegionSelected
                            else -> true
                        },
                        area = city.copy(name = if (childList.isNotEmpty()) textAllTranslate else city.name)
                    )
                ) + childList.map { childRegion ->
                    val isChildRegionSelected = childRegion.code.value in selectedIds
                    RegionGroup.RegionArea(
                        isChildRegionSelected, when {
                            // single select 每個都可以
                            isSingleSelect -> true
                            // multi select到最大值 就全部都不可選以外 沒有就全部都可以
                            isMaxSelect -> isChildRegionSelected
                            // multi select未到最大值 已經有全選的就不能再選 沒全選就都可以
                            else -> isRegionSelected != true
                        }, childRegion
                    )
                }
                // Sections start closed; selectSection opens and closes them.
                RegionGroup.RegionSection(false, city, items)
            })
        }
    }

    // 依 regionType 用不同 filtered 集合
    private fun getCitiesForCountry(
        country: RegionModel, regionType: RegionType, filteredRegions: Set<RegionModel>
    ): List<RegionModel> {
        // Taiwan cities are sorted into the five inserted regions by the bb part of their code. bb
        // 4 goes to taiwanEast rather than taiwanNorth, North takes every other bb up to 8, and a
        // bb outside all ranges belongs to no region. Each city is copied with its parent set to
        // the region code, so selectSection can find its group by parent.
        return if (regionType == RegionType.TAIWAN) {
            taiwanFilteredRegions.asSequence().filter { city ->
                city.kind == RegionKind.PROVINCE_OR_CITY && when (country.code) {
                    RegionCode.taiwanNorth -> city.code.bb != 4 && city.code.bb <= 8
                    RegionCode.taiwanCentral -> city.code.bb in 9..13
                    RegionCode.taiwanSouth -> city.code.bb in 14..20
                    RegionCode.taiwanEast -> city.code.bb in 21..22 || city.code.bb == 4
                    RegionCode.taiwanOuterIsland -> city.code.bb in 23..25
                    else -> false
                }
            }.sortedBy { it.code.value }.map { it.copy(parent = country.code) }.toList()
        } else {
            // Foreign cities are the province or city entries whose parent is the country itself.
            getFilteredAndSortedRegions(filteredRegions, country.code, RegionKind.PROVINCE_OR_CITY)
        }
    }

    // 泛型統一用 indexMap 的封裝 nearly O(k)
    private fun getFilteredAndSortedRegions(
        filteredRegions: Set<RegionModel>, parentId: RegionCode, kind: RegionKind
    ): List<RegionModel> {
        // orEmpty covers parents with no children. The membership check keeps the other tab's
        // entries out, and the result is sorted by code value.
        return indexMap[parentId].orEmpty().asSequence().filter { it in filteredRegions && it.kind == kind }
            .sortedBy { it.code.value }.toList()
    }

    // 把錯誤的/缺失的資料 加入自定義的以確保排列正確
    private fun processInitialRegions(list: List<RegionModel>) = list.toMutableList().apply {
        // 移除原始資料中的台灣國家層級, 改用下方自定義的區域
        removeIf { it.code.kind == RegionKind.COUNTRY && RegionCode.fromTaiwan(it.code.value) }
        // Taiwan's own country-level entries were dropped above and are replaced by these five
        // regions, which have no parent. Their names come from the language repository when the
        // list is first built.
        val kind = RegionKind.COUNTRY
        addAll(
            0, listOf(
                RegionModel(
                    RegionCode.taiwanNorth,
                    kind,
                    languageRepository.getTranslatedText(R.string.picker_north_region),
                    null
                ),
                RegionModel(
                    RegionCode.taiwanCentral,
                    kind,
                    languageRepository.getTranslatedText(R.string.picker_central_region),
                    null
                ),
                RegionModel(
                    RegionCode.taiwanSouth,
                    kind,
                    languageRepository.getTranslatedText(R.string.picker_south_region),
                    null
                ),
                RegionModel(
                    RegionCode.taiwanEast,
                    kind,
                    languageRepository.getTranslatedText(R.string.picker_east_region),
                    null
                ),
                RegionModel(
                    RegionCode.taiwanOuterIsland,
                    kind,
                    languageRepository.getTranslatedText(R.string.picker_outerIsland_region),
                    null
                )
            )
        )
    }

    // 清除所有選擇
    fun clearSelected() {
        // The old fill state is passed as refreshAll (the fourth argument) while isMaxSelected is
        // false. Every item therefore ends up unselected and enabled, and when the limit had been
        // reached every section and group is copied.
        _state.update { state ->
            val isMaxSelect = state.selectedRegions.size >= state.maxSelectCount
            state.copy(
                selectedRegions = emptySet(),
                singleSelectedRegion = null,
                taiwanGroups = syncGroupsWithIds(
                    state.taiwanGroups, state.isSingleSelect, false, isMaxSelect, emptySet()
                ),
                foreignGroups = syncGroupsWithIds(
                    state.foreignGroups, state.isSingleSelect, false, isMaxSelect, emptySet()
                )
            )
        }
    }

    // 依選取的 id 同步更新 groups
    private fun syncGroupsWithIds(
        groups: List<RegionGroup>, isSingleSelect: Boolean, isMaxSelected: Boolean, refreshAll: Boolean, newSelectedIds: Set<Int>
    ): List<RegionGroup> = groups.map { group ->
        var isGroupChanged = refreshAll
        // Recomputes selected and enabled for every item from newSelectedIds, copying only what
        // changed so untouched items, sections and groups keep their identity. refreshAll forces
        // every section and group to be copied.
        val updatedSections = group.sections.map { section ->
            val firstItem = section.items.firstOrNull() ?: return@map section
            // The first item stands for the whole city, so its selection disables that city's
            // districts in multi-select mode.
            val isSelected = newSelectedIds.contains(firstItem.area.code.value)
            var isSectionChanged = refreshAll

            val updatedItems = section.items.map { item ->
                val isItemSelected = newSelectedIds.contains(item.area.code.value)
                val isDistrict = item.area.kind == RegionKind.DISTRICT
                // These are the same rules as in buildGroups. For example, limit 2 with two
                // selections leaves only those two items enabled.
                val isEnabled = when {
                    // multi select到最大值 就全部都不可選以外 沒有就全部都可以
                    !isSingleSelect && isMaxSelected -> isItemSelected
                    // multi select未到最大值 已經有全選的就不能再選 沒全選就都可以
                    !isSingleSelect && isDistrict && isSelected -> false
                    // single select 每個都可以
                    else -> true
                }

                if (item.selected != isItemSelected || item.enabled != isEnabled) {
                    isSectionChanged = true
                    item.copy(selected = isItemSelected, enabled = isEnabled)
                } else {
                    item
                }
            }

            // A section that changed marks its group as changed, so the group is copied as well.
            if (isSectionChanged) {
                isGroupChanged = true
                section.copy(items = updatedItems)
            } else {
                section
            }
        }
        if (isGroupChanged) {
            group.copy(sections = updatedSections)
        } else {
            group
        }
    }

    // 選擇地區
    fun selectArea(item: RegionGroup.RegionArea) {
        // Applies one tap to the selection. Single-select replaces the selection. Multi-select
        // removes an area that is already chosen, adds a new one only while under the limit, and
        // otherwise leaves the selection as it was.
        _state.update { state ->
            val area = state.totalRegions.firstOrNull { it.code.value == item.area.code.value } ?: item.area
            val selected = state.selectedRegions.toMutableSet().apply {
                when {
                    state.isSingleSelect -> {
                        clear()
                        add(area)
                    }
                    contains(area) -> {
                        remove(area)
                    }
                    size < state.maxSelectCount -> {
                        add(area)
                    }
                }
                // Choosing a city absorbs its districts: districts whose code shares aa and bb are
                // removed. Example: limit 3 with two districts of city A selected; tapping A adds
                // it (2 < 3) and then drops both districts, leaving one selection.
                if (contains(area) && area.kind == RegionKind.PROVINCE_OR_CITY) {
                    removeIf {
                        it.kind == RegionKind.DISTRICT && // 確保移除的是區級別
                                area.code.aa == it.code.aa && area.code.bb == it.code.bb
                    }
                }
            }
            // Set only in single-select mode; in multi-select mode it becomes null.
            val singleSelectedRegion = if (state.isSingleSelect && selected.isNotEmpty()) {
                selected.first()
            } else {
                null
            }
            // The enabled rules of both tabs depend on whether the limit is reached. When that
            // flips, for example going from one to two selections with limit 2, both lists are
            // resynced with refreshAll. Otherwise only the list of the current tab is resynced,
            // except in single-select mode, where a pick may replace one held in the other tab.
            val wasMaxSelected = !state.isSingleSelect && state.selectedRegions.size >= state.maxSelectCount
            val isMaxSelected = !state.isSingleSelect && selected.size >= state.maxSelectCount
            val shouldSync = wasMaxSelected != isMaxSelected
            val taiwanGroups =
                if (state.regionType == RegionType.TAIWAN || shouldSync || state.isSingleSelect) syncGroupsWithIds(
                    state.taiwanGroups,
                    state.isSingleSelect,
                    isMaxSelected,
                    shouldSync,
                    selected.map { it.code.value }.toSet()) else state.taiwanGroups
            val foreignGroups =
                if (state.regionType == RegionType.FOREIGN || shouldSync || state.isSingleSelect) syncGroupsWithIds(
                    state.foreignGroups,
                    state.isSingleSelect,
                    isMaxSelected,
                    shouldSync,
                    selected.map { it.code.value }.toSet()) else state.foreignGroups
            state.copy(selectedRegions = selected, singleSelectedRegion = singleSelectedRegion, taiwanGroups = taiwanGroups, foreignGroups = foreignGroups)
        }
    }

    /**
     * Opens the tapped group in the current tab, matched by code, and closes the others. Only
     * groups whose flag changes get their sections closed; the rest are reused as they are.
     */
    fun selectGroup(item: RegionGroup) {
        _state.update { state ->
            val groups = when (state.regionType) {
                RegionType.TAIWAN -> state.taiwanGroups
                else -> state.foreignGroups
            }
            val updatedGroups = groups.map { group ->
                val nowSelected = group.group.code == item.group.code
                if (group.selected != nowSelected) {
                    group.copy(
                        selected = nowSelected,
                        sections = group.sections.map { it.copy(selected = false) })
                } else {
                    group
                }
            }
            when (state.regionType) {
                RegionType.TAIWAN -> state.copy(taiwanGroups = updatedGroups)
                else -> state.copy(foreignGroups = updatedGroups)
            }
        }
    }

    // 選擇區
    fun selectSection(item: RegionGroup.RegionSection) {
        // Toggles the tapped section inside the group whose code equals the section's parent, and
        // closes that group's other open sections, so at most one section per group is open.
        // Taiwan cities carry their region code as parent because getCitiesForCountry rewrote it.
        _state.update { state ->
            val groups = when (state.regionType) {
                RegionType.TAIWAN -> state.taiwanGroups
                else -> state.foreignGroups
            }
            val parent = item.section.parent
            val updatedGroups = groups.map { group ->
                if (group.group.code == parent) {
                    group.copy(sections = group.sections.map { section ->
                        if (section.section.code == item.section.code) {
                            section.copy(selected = section.selected.not())
                        } else {
                            if (section.selected) {
                                section.copy(selected = false)
                            } else {
                                section
                            }
                        }
                    })
                } else {
                    group
                }
            }
            when (state.regionType) {
                RegionType.TAIWAN -> state.copy(taiwanGroups = updatedGroups)
                else -> state.copy(foreignGroups = updatedGroups)
            }
        }
    }

    // 切換國內外
    fun toggleRegionType() {
        // Switches between the two tabs. Both lists are reset so the first group is open and all
        // sections are closed, while the selections and enabled flags are kept.
        _state.update { state ->
            val toggledRegionType = when (state.regionType) {
                // This when has no else branch, so RegionType has only these two values.
                RegionType.TAIWAN -> RegionType.FOREIGN
                RegionType.FOREIGN -> RegionType.TAIWAN
            }
            val toggledTaiwanGroups = state.taiwanGroups.mapIndexed { index, group ->
                val isGroupSelected = 0 == index
                group.copy(selected = isGroupSelected, sections = group.sections.map {
                    it.copy(selected = false)
                })
            }
            val toggledForeignGroups = state.foreignGroups.mapIndexed { index, group ->
                val isGroupSelected = 0 == index
                group.copy(selected = isGroupSelected, sections = group.sections.map {
                    it.copy(selected = false)
                })
            }
            state.copy(
                regionType = toggledRegionType, taiwanGroups = toggledTaiwanGroups, foreignGroups = toggledForeignGroups
            )
        }
    }
}
