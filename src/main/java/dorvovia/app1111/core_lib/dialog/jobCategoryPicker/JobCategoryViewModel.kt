/*
 * Holds the state of a job-category picker dialog. It reads the full category list, the
 * preselected ids and a selection limit from saved state, then arranges them into super-category
 * groups whose sections list a category and its job titles. Every user action goes through
 * _state.update and produces a new UiState. selectItem first recomputes the selected set, then
 * syncGroupsWithIds rewrites only the items whose flags changed, and the search results are
 * rebuilt from the new groups so they carry the same flags. buildGroup builds the tree once at
 * start; later calls change only its flags, never its shape.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker

import androidx.lifecycle.SavedStateHandle
import com.android.presentation.base.BaseViewModel
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryCode
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryKind
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class JobCategoryViewModel(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     * selectedJobCategories is the real selection; the selected and enabled flags inside
     * jobCategoryGroups and searchResults are derived from it and kept in step by selectItem and
     * clearSelected.
     */
    data class UiState(
        val totalJobCategories: List<JobCategoryModel> = emptyList(),
        val selectedJobCategories: Set<JobCategoryModel> = setOf(),
        val singleSelectedJob: JobCategoryModel? = null,
        val maxSelectCount: Int = 1,
        val isSingleSelect: Boolean = true,
        val jobCategoryGroups: List<JobCategoryGroup> = emptyList(),
        val searchKeyword: String = "",
        val searchResults: List<JobCategoryGroup.Item> = emptyList()
    )

    /**
     * A missing argument gives an empty list, so the picker has no groups.
     */
    private val initialJobCategories: List<JobCategoryModel> =
        savedStateHandle.get<ArrayList<JobCategoryModel>>("arg_total_job_categories")?.toList() ?: emptyList()

    /**
     * Lazy, so it can read maxSelect, which is declared below; the first read happens in the
     * _state initializer.
     */
    private val initialSelected: Set<JobCategoryModel> by lazy {//裡面有先去蒐尋的順序喔~如果改變預設的選取,範圍可能會不太一樣喔~
        val filterIds: Set<Int> = savedStateHandle.get<ArrayList<Int>>("arg_selected_job_category_ids")?.toSet() ?: emptySet()
        /**
         * Unknown ids are dropped. With maxSelect 2, ids {5,3,9} and the list ordered 3,9,5, the
         * result keeps 3 and 9, because list order decides what survives the cap.
         */
        initialJobCategories
            .filter { it.code.value in filterIds }
            .distinct()
            .take(maxSelect)
            .toSet()
    }

    /**
     * A missing, zero or negative count becomes 1, which puts the whole picker in single-select
     * mode.
     */
    private val maxSelect = (savedStateHandle.get<Int>("arg_max_select_count") ?: 1).coerceAtLeast(1)

    /**
     * Top-level rows of the picker, ordered by numeric code.
     */
    private val superCategoryGroups: List<JobCategoryModel> by lazy {
        initialJobCategories.filter { it.kind == JobCategoryKind.SUPER_CATEGORY }.sortedBy { it.code.value }
    }

    /**
     * Children keyed by their parent code; entries whose parent is null share the null key.
     */
    private val indexMap: Map<JobCategoryCode?, List<JobCategoryModel>> by lazy {
        initialJobCategories.groupBy { it.parent }
    }


    /**
     * Each super category becomes a group and each of its CATEGORY children a section. A section's
     * items are the category itself first, then its JOB_TITLE children, all sorted by code.
     * syncGroupsWithIds depends on that first position to tell whether the section's category is
     * picked. Groups and sections start unselected.
     */
    private fun buildGroup(selectedIds: Set<Int>): List<JobCategoryGroup> {
        val isSingle = maxSelect == 1
        val isMaxSelected = selectedIds.size >= maxSelect
        return mutableListOf<JobCategoryGroup>().apply {
            superCategoryGroups.forEach {
                val category = filteredAndSortedCategories(it.code, JobCategoryKind.CATEGORY)
                add(
                    JobCategoryGroup(
                        selected = false,
                        group = it,
                        sections = category.map { category ->
                            val jobTitle =
                                filteredAndSortedCategories(category.code, JobCategoryKind.JOB_TITLE)
                            // In multi mode at the limit, only categories already picked stay
                            // tappable, so they can still be removed.
                            val isCategoryEnable: Boolean =
                                category.code.value.let { categoryId ->
                                    if (!isSingle && isMaxSelected) selectedIds.contains(categoryId) else true
                                }
                            val isCategorySelected: Boolean = category.code.value.let {
                                selectedIds.contains(it)
                            }
                            val itemModels = listOf(
                                JobCategoryGroup.Item(
                                    selected = isCategorySelected,
                                    enabled = isCategoryEnable,
                                    model = category
                                )
                            ) + jobTitle.map { jobTitle ->
                                val isSelected = jobTitle.code.value.let {
                                    selectedIds.contains(it)
                                }
                                // Same rule as syncGroupsWithIds. Example: limit 3 with category C
                                // and one other item picked is below the limit and not empty, so
                                // C's job titles are disabled while titles in other sections stay
                                // enabled.
                                val isEnabled = when {
                                    !isSingle && isMaxSelected ->
                                        isSelected

                                    isSingle || selectedIds.isEmpty() ->
                                        true

                                    else -> !isCategorySelected
                                }
                                JobCategoryGroup.Item(
                                    selected = isSelected,
                                    enabled = isEnabled,
                                    model = jobTitle
                                )
                            }
                            JobCategoryGroup.JobCategorySection(
                                selected = false,
                                section = category,
                                items = itemModels
                            )
                        })
                )
            }
        }
    }

    /**
     * Returns the children of categoryNo of the given kind in code order; a code with no children
     * gives an empty list.
     */
    private fun filteredAndSortedCategories(categoryNo: JobCategoryCode, kind: JobCategoryKind): List<JobCategoryModel> {
        return indexMap[categoryNo].orEmpty()
            .asSequence()
            .filter { it in initialJobCategories && it.kind == kind }
            .sortedBy { it.code.value }
            .toList()
    }

    private fun searchItemsWithKeyword(
        keyword: String,
        groups: List<JobCategoryGroup>
    ): List<JobCategoryGroup.Item> {
        // An empty keyword yields no results rather than every item. A non-empty one is matched as
        // a case-insensitive substring against five text fields, without trimming. Results keep
        // group, section and item order and copy each item's flags from the groups passed in, so
        // they must be rebuilt whenever the groups change.
        if (keyword.isNotEmpty()) {
            val allCategoryItems = groups
                .flatMap { g -> g.sections }
                .flatMap { s -> s.items }
                .filter { i ->
                    val lower = keyword.lowercase(Locale.ROOT)
                    (i.model.kind == JobCategoryKind.CATEGORY || i.model.kind == JobCategoryKind.JOB_TITLE) &&
                            (i.model.name.lowercase(Locale.ROOT).contains(lower) ||
                                    i.model.chsAlike.lowercase(Locale.ROOT).contains(lower) ||
                                    i.model.codeAlike.lowercase(Locale.ROOT).contains(lower) ||
                                    i.model.chsNameA.lowercase(Locale.ROOT).contains(lower) ||
                                    i.model.codeDefinition.lowercase(Locale.ROOT).contains(lower))
                }
            return allCategoryItems
        } else {
            return emptyList()
        }
    }

    /**
     * Must stay below maxSelect and the lazy indexes, since property initializers run in
     * declaration order. buildGroup and initialSelected read maxSelect, which would still be 0 if
     * this ran earlier.
     */
    private val _state = MutableStateFlow(
        UiState(
            totalJobCategories = initialJobCategories,
            selectedJobCategories = initialSelected,
            singleSelectedJob = if (maxSelect == 1) initialSelected.firstOrNull() else null,
            maxSelectCount = maxSelect,
            isSingleSelect = maxSelect == 1,
            jobCategoryGroups = buildGroup(
                initialSelected.map { it.code.value }.toSet()
            )
        )
    )

    /**
     * Recomputes selected and enabled for every item from the id set without changing the tree's
     * shape. Only changed items are copied, and a section or group is copied only when something
     * under it changed, so untouched parts keep their instances. isCountDifferent forces a group
     * copy even when no flag changed.
     */
    private fun syncGroupsWithIds(
        groups: List<JobCategoryGroup>,
        isSingleSelect: Boolean,
        isMaxSelected: Boolean,
        isCountDifferent: Boolean,
        newSelectedJobCategories: Set<Int>
    ): List<JobCategoryGroup> {
        return groups.map { group ->
            var newSections = group.sections
            var isChangeSections = false
            group.sections.forEachIndexed { secIndex, section ->
                val firstItem = section.items.firstOrNull()
                firstItem?.run {
                    val isFirstItemSelected = newSelectedJobCategories.contains(model.code.value)
                    var newItems = section.items
                    var isChangeItems = false
                    section.items.forEachIndexed { itemIndex, item ->
                        val newSelected = newSelectedJobCategories.contains(item.model.code.value)
                        val newEnabled = if (isSingleSelect || newSelectedJobCategories.isEmpty()) {
                            true
                        } else {//如果是最大值選取後,那所有選取在開放選取這規則就不通用,只剩下最大值選取邏輯,現在的邏輯只開放變成超過最大值,就只能開放能取消的
                            // Example: limit 2 with {A,B} picked leaves only A and B enabled until
                            // one of them is removed.
                            if (isMaxSelected) {
                                newSelected
                            } else {
                                // Below the limit, categories stay enabled, and a job title is
                                // disabled only while its own section's category is picked.
                                item.model.kind != JobCategoryKind.JOB_TITLE || !isFirstItemSelected
                            }
                        }
                        if (item.selected != newSelected || item.enabled != newEnabled) {
                            isChangeItems = true
                            // The list is copied on each change, so the original section.items is
                            // never mutated.
                            newItems = newItems.toMutableList().also { list ->
                                list[itemIndex] = item.copy(
                                    selected = newSelected,
                                    enabled = newEnabled
                                )
                            }
                        }
                    }
                    if (isChangeItems) {
                        isChangeSections = true
                        newSections = newSections.toMutableList().also { list ->
                            list[secIndex] = section.copy(items = newItems)
                        }
                    }
                }
            }
            if (isChangeSections || isCountDifferent) {
                group.copy(sections = newSections)
            } else {
                group
            }
        }
    }

    /**
     * Snapshot of the current selection, in the set's iteration order.
     */
    val allSelectedJobCategories: List<JobCategoryModel>
        get() = state.value.selectedJobCategories.toList()
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Resets every item to unselected and enabled. isCountDifferent is true when the old selection
     * had reached the limit. The keyword is kept while the results are emptied; the next
     * searchJobCategory or selectItem refills them.
     */
    fun clearSelected() {
        _state.update {
            val isCountDifferent =
                it.selectedJobCategories.size >= it.maxSelectCount
            it.copy(
                selectedJobCategories = emptySet(),
                singleSelectedJob = null,
                jobCategoryGroups = syncGroupsWithIds(
                    it.jobCategoryGroups,
                    isSingleSelect = it.isSingleSelect,
                    isMaxSelected = false,
                    isCountDifferent = isCountDifferent,
                    newSelectedJobCategories = setOf()
                ),
                searchResults = emptyList()
            )
        }
    }

    /**
     * Searches the current groups, so the results show live flags.
     */
    fun searchJobCategory(keyword: String) {
        _state.update {
            it.copy(
                searchKeyword = keyword,
                searchResults = searchItemsWithKeyword(
                    keyword,
                    it.jobCategoryGroups
                )
            )
        }
    }

    /**
     * Matches the group by code and toggles it, and collapses any other selected group, so at most
     * one group is selected. Every section in a touched group is reset to unselected.
     */
    fun selectGroup(item: JobCategoryGroup) {
        _state.update {
            it.copy(jobCategoryGroups = it.jobCategoryGroups.map { g ->
                if (g.group.code == item.group.code) {
                    val newSelected = !g.selected
                    g.copy(
                        selected = newSelected,
                        sections = g.sections.map { s ->
                            s.copy(selected = false)
                        }
                    )
                } else {
                    if (g.selected) {
                        g.copy(
                            selected = false,
                            sections = g.sections.map { s ->
                                s.copy(selected = false)
                            }
                        )
                    } else g
                }
            })
        }
    }

    /**
     * Does not check the item's enabled flag; the cap and the category rule below are the only
     * limits applied here.
     */
    fun selectItem(item: JobCategoryGroup.Item) {
        _state.update {
            val count = it.maxSelectCount
            val newSelectedCategories: MutableSet<JobCategoryModel> =
                it.selectedJobCategories.toMutableSet().apply {
                    // Single mode replaces the selection, so tapping the current pick keeps it
                    // selected.
                    if (it.isSingleSelect) {
                        clear()
                        add(item.model)
                    } else {
                        if (contains(item.model)) {
                            remove(item.model)
                        } else {
                            // At the cap, extra picks are ignored, but the state is still rebuilt.
                            if (this.size < count) {
                                add(item.model)
                            }
                        }
                    }
                }
            // A picked category drops job titles whose aa and bb equal its own. Example: limit 3
            // with job title T1 picked; tapping T1's category C gives {T1,C}, then T1 is removed,
            // leaving {C}.
            if (newSelectedCategories.contains(item.model) && item.model.kind == JobCategoryKind.CATEGORY) {
                val categoryCode = item.model.code
                val superCode = categoryCode.aa
                val mainCode = categoryCode.bb
                //移除同類其他工作名稱
                newSelectedCategories.removeIf { model ->
                    model.kind == JobCategoryKind.JOB_TITLE &&
                            superCode == model.code.aa &&
                            mainCode == model.code.bb
                }

            }

            val newSingleSelect: JobCategoryModel? =
                if (it.isSingleSelect && newSelectedCategories.isNotEmpty()) {
                    newSelectedCategories.first()
                } else null

            // Never true in single mode, so single-select items are never disabled.
            val newIsMaxSelect = !it.isSingleSelect && newSelectedCategories.size >= count
            // The >= binds tighter than !=, so this is true when the limit is crossed in either
            // direction. With limit 3, going from 2 to 3 or from 3 to 2 gives true; going from 2
            // to 1 gives false.
            val isCountDifferent = !it.isSingleSelect && it.selectedJobCategories.size >= count != newIsMaxSelect


            val newGroup = syncGroupsWithIds(
                groups = it.jobCategoryGroups,
                isSingleSelect = it.isSingleSelect,
                isMaxSelected = newIsMaxSelect,
                isCountDifferent = isCountDifferent,
                newSelectedJobCategories = newSelectedCategories.map { item -> item.code.value }.toSet()
            )

            // Rerun against the new groups so the results' flags match the tree.
            val newSearchResult = searchItemsWithKeyword(it.searchKeyword, newGroup)

            it.copy(
                selectedJobCategories = newSelectedCategories,
                singleSelectedJob = newSingleSelect,
                jobCategoryGroups = newGroup,
                searchResults = newSearchResult
            )
        }
    }

    /**
     * Finds the group through the section's parent code, which buildGroup made equal to the
     * group's code. It toggles the tapped section and collapses its siblings, and leaves other
     * groups' sections untouched.
     */
    fun selectSection(item: JobCategoryGroup.JobCategorySection) {
        _state.update {
            it.copy(jobCategoryGroups = it.jobCategoryGroups.map { g1 ->
                val targetID = item.section.parent

                if (g1.group.code == targetID) {
                    g1.copy(
                        sections = g1.sections.map { s ->
                            if (s.section.code == item.section.code) {
                                s.copy(selected = !s.selected)
                            } else {
                                if (s.selected) {
                                    s.copy(selected = false)
                                } else s
                            }
                        }
                    )
                } else {
                    g1
                }
            })
        }
    }
}
