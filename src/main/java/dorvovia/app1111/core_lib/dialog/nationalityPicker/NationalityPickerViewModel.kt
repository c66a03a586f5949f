/*
 * Holds the state of a nationality picker dialog, seeded from saved-state arguments: the full
 * list, the codes picked in advance and a selection limit. Only country entries become selectable
 * rows, sorted by name, each with selected and enabled flags. Every change goes through one atomic
 * update of a single UiState flow. selectItem and clearSelected recompute the row flags through
 * syncItemsWithIds, and search results are filtered copies of those rows, so they show the same
 * flags. A limit of 1 means single-select, where a new pick replaces the previous one.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker

import androidx.lifecycle.SavedStateHandle
import com.android.presentation.base.BaseViewModel
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityItem
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityKind
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class NationalityPickerViewModel(handle: SavedStateHandle) : BaseViewModel() {

    data class UiState(
        val totalNationality: List<NationalityModel> = emptyList(),
        val selectedNationality: Set<NationalityModel> = emptySet(),
        val singleSelectedNationality: NationalityModel? = null,
        val maxSelectCount: Int = 1,
        val isSingleSelect: Boolean = true,
        val nationalityItems: List<NationalityItem> = emptyList(),
        val searchKeyword: String = "",
        val searchResults: List<NationalityItem> = emptyList()
    )

    private val _state: MutableStateFlow<UiState>
    val state: StateFlow<UiState>

    private val initialNationality: List<NationalityModel> =
        handle.get<ArrayList<NationalityModel>>("arg_total_nationality")?.toList()
            ?: emptyList()

    /**
     * Lazy so that it is first read from init, after maxSelect below has been assigned. Evaluated
     * eagerly here, it would see maxSelect as 0 and keep nothing. Codes that are not in the given
     * list are dropped, and at most maxSelect models are kept, in list order.
     */
    private val initialSelected: Set<NationalityModel> by lazy {
        val selectedIds = handle.get<ArrayList<Int>>("arg_selected_nationality_ids")?.toSet() ?: emptySet()
        initialNationality
            .filter { it.code.value in selectedIds }
            .distinct()
            .take(maxSelect)
            .toSet()
    }

    /**
     * A missing or non-positive count becomes 1, so single-select is the fallback.
     */
    private val maxSelect: Int =
        (handle.get<Int>("arg_max_select_count") ?: 1).coerceAtLeast(1)

    /**
     * Only COUNTRY entries become rows; other kinds stay in totalNationality but are never listed.
     */
    private val countryGroups: List<NationalityModel> by lazy {
        initialNationality
            .filter { it.kind == NationalityKind.COUNTRY }
            .sortedBy { it.name }
    }

    /**
     * Builds the first rows from a set of codes. For example, with maxSelect 2 and codes {5, 9}
     * selected, every other row starts disabled.
     */
    private fun buildItems(selectedIds: Set<Int>): List<NationalityItem> {
        val isSingleSelect = maxSelect == 1
        val isMaxSelected = selectedIds.size >= maxSelect
        return countryGroups.map { item ->
            val selected = selectedIds.contains(item.code.value)
            // Once the limit is reached in multi-select mode, only selected items stay enabled
            val enabled = if (!isSingleSelect && isMaxSelected) selected else true
            NationalityItem(
                selected = selected,
                enabled = enabled,
                model = item
            )
        }
    }

    private fun searchItemsWithKeyword(
        keyword: String,
        items: List<NationalityItem>
    ): List<NationalityItem> =
        if (keyword.isEmpty()) {
            emptyList()
        } else {
            // Matching is a case-insensitive substring test on the name.
            items.filter { it.model.name.lowercase().contains(keyword.lowercase()) }
        }

    private fun syncItemsWithIds(
        items: List<NationalityItem>,
        isSingleSelect: Boolean,
        isMaxSelected: Boolean,
        selectedIds: Set<Int>
    ): List<NationalityItem> {
        return items.map { item ->
            val selected = selectedIds.contains(item.model.code.value)
            // Same rule as buildItems: in multi-select at the limit, only selected rows stay
            // enabled.
            val enabled = if (isSingleSelect || !isMaxSelected) true else selected
            // Unchanged rows are returned as the same instances, and only rows that differ are
            // copied.
            if (item.selected != selected || item.enabled != enabled) {
                item.copy(selected = selected, enabled = enabled)
            } else {
                item
            }
        }
    }

    init {
        val isSingleSelect = maxSelect == 1
        val itemsWithSelection = buildItems(initialSelected.map { it.code.value }.toSet())
        _state = MutableStateFlow(
            UiState(
                totalNationality = initialNationality,
                selectedNationality = initialSelected,
                singleSelectedNationality = if (isSingleSelect) initialSelected.firstOrNull() else null,
                maxSelectCount = maxSelect,
                isSingleSelect = isSingleSelect,
                nationalityItems = itemsWithSelection
            )
        )
        state = _state.asStateFlow()
    }

    fun clearSelected() {
        // Passes false for the limit flag because an empty selection cannot be at the limit, which
        // re-enables every row. Search results are emptied, but the keyword is kept.
        _state.update { current ->
            current.copy(
                selectedNationality = emptySet(),
                singleSelectedNationality = null,
                nationalityItems = syncItemsWithIds(
                    current.nationalityItems,
                    current.isSingleSelect,
                    false,
                    emptySet()
                ),
                searchResults = emptyList()
            )
        }
    }

    fun getAllSelectedNationality(): List<NationalityModel> =
        _state.value.selectedNationality.toList()

    fun searchNationality(keyword: String) {
        // Filters the current rows, so each result carries its selected and enabled flags as of
        // this call.
        _state.update { current ->
            current.copy(
                searchKeyword = keyword,
                searchResults = searchItemsWithKeyword(keyword, current.nationalityItems)
            )
        }
    }

    fun selectItem(item: NationalityItem) {
        _state.update { current ->
            val updated = current.selectedNationality.toMutableSet()
            // In single-select a tap always replaces the choice, so tapping the chosen item leaves
            // it selected.
            if (current.isSingleSelect) {
                updated.clear()
                updated.add(item.model)
            } else {
                if (updated.contains(item.model)) {
                    updated.remove(item.model)
                } else if (updated.size < current.maxSelectCount) {
                    updated.add(item.model)
                }
            }
            val singleSelected = if (current.isSingleSelect) updated.firstOrNull() else null
            val isMaxSelected = !current.isSingleSelect && updated.size >= current.maxSelectCount
            val itemsWithSelection = syncItemsWithIds(
                current.nationalityItems,
                current.isSingleSelect,
                isMaxSelected,
                updated.map { it.code.value }.toSet()
            )
            current.copy(
                selectedNationality = updated,
                singleSelectedNationality = singleSelected,
                nationalityItems = itemsWithSelection,
                searchResults = searchItemsWithKeyword(current.searchKeyword, itemsWithSelection)
            )
        }
    }
}
