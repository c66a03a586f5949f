/*
 * A bottom sheet for picking job categories. The full category list, the preselected code values
 * and the selection limit go into the arguments, where JobCategoryViewModel reads them through its
 * SavedStateHandle; each state it emits is drawn by handleUIState. The groups expand into sections
 * of job titles; typing in the search field switches the list to the matching titles, and the
 * current picks are shown as chips that deselect on tap. With a limit of 1 a tap on a title picks
 * it and closes the sheet; otherwise clear and confirm buttons are shown.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import core_lib.databinding.DialogBottomSheetJobCategoryPickerViewBinding
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter.JobCategoryGroupAdapter
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.adapter.JobCategorySearchAdapter
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryGroup
import dorvovia.app1111.core_lib.dialog.jobCategoryPicker.model.JobCategoryModel
import dorvovia.app1111.core_lib.extension.getTranslatedText
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class JobCategoryPickerBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetJobCategoryPickerViewBinding>(JobCategoryPickerBottomSheetInflater()) {

    interface Callback {
        fun onJobCategoryPicked(jobCategories: List<JobCategoryModel>)
    }

    companion object {
        private const val ARG_TOTAL_JOB_CATEGORIES = "arg_total_job_categories"
        private const val ARG_SELECTED_JOB_CATEGORY_IDS = "arg_selected_job_category_ids"
        private const val ARG_MAX_SELECT_COUNT = "arg_max_select_count"

        @JvmStatic
        fun newInstance(
            jobCategories: List<JobCategoryModel>,
            max: Int = 1,
            selected: List<Int> = emptyList(),
        ) = JobCategoryPickerBottomSheetDialog().apply {
            arguments = bundleOf(
                ARG_TOTAL_JOB_CATEGORIES to ArrayList(jobCategories),
                ARG_SELECTED_JOB_CATEGORY_IDS to ArrayList(selected),
                ARG_MAX_SELECT_COUNT to max,
            )
        }
    }

    override val screenHeightPercent: Float = 0.9f

    private val viewModel: JobCategoryViewModel by viewModel()

    private var callback: Callback? = null

    private val groupAdapter = JobCategoryGroupAdapter()
    private val searchAdapter = JobCategorySearchAdapter()

    fun setCallback(callback: Callback) = apply { this.callback = callback }

    override fun initialize(binding: DialogBottomSheetJobCategoryPickerViewBinding, view: View, savedInstanceState: Bundle?) {
        binding.sheetHeader.title = getTranslatedText(R.string.resume_selectJobCategory)
        binding.sheetHeader.setTrailingIconClick { dismiss() }
        binding.tfSearch.setHint(getTranslatedText(R.string.jobCatgoryPicker_clickHereAndKeyJobName))
        binding.btnClear.setText(getTranslatedText(R.string.g_sancelSelectAllOption))
        binding.btnConfirm.setText(getTranslatedText(R.string.g_sure))
        // No recommendation source is wired to this sheet.
        binding.svAIRecommend.isVisible = false

        groupAdapter.onGroupItemClick = { viewModel.selectGroup(it) }
        groupAdapter.onSectionItemClick = { viewModel.selectSection(it) }
        groupAdapter.onJobItemClick = { onItemClick(it) }
        searchAdapter.onItemClick = { onItemClick(it) }
        binding.rvJobCategory.adapter = groupAdapter
        binding.rvSearchResult.adapter = searchAdapter

        binding.tfSearch.setAfterTextChanged { viewModel.searchJobCategory(it) }
        binding.btnClear.setButtonClick { viewModel.clearSelected() }
        binding.btnConfirm.setButtonClick { confirm() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(JobCategoryPickerUiStateCollector(this@JobCategoryPickerBottomSheetDialog))
            }
        }
    }

    private fun onItemClick(item: JobCategoryGroup.Item) {
        viewModel.selectItem(item)
        if (viewModel.state.value.isSingleSelect) confirm()
    }

    fun handleUIState(state: JobCategoryViewModel.UiState) {
        val isSearching = state.searchKeyword.isNotBlank()
        binding.rvJobCategory.isVisible = !isSearching
        binding.rvSearchResult.isVisible = isSearching
        groupAdapter.submitList(state.jobCategoryGroups)
        searchAdapter.submitList(state.searchResults)

        val selected = state.selectedJobCategories.toList()
        binding.svSelected.isVisible = !state.isSingleSelect && selected.isNotEmpty()
        binding.svSelected.applySelectedView(selected) { child, model, _ ->
            child.text = model.name
            child.isSelected = true
            // A chip stands for a picked title, so tapping it goes through the same toggle.
            child.setOnClickListener { viewModel.selectItem(JobCategoryGroup.Item(true, true, model)) }
        }
        binding.groupBtn.isVisible = !state.isSingleSelect
    }

    private fun confirm() {
        callback?.onJobCategoryPicked(viewModel.allSelectedJobCategories)
        dismiss()
    }

    override fun destroy(binding: DialogBottomSheetJobCategoryPickerViewBinding) {
        binding.rvJobCategory.adapter = null
        binding.rvSearchResult.adapter = null
    }
}
