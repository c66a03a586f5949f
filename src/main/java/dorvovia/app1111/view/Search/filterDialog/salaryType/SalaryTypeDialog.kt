/*
 * A bottom sheet for picking the salary types and salary items of a search. The role (colour
 * mode), the search data and whether to preview the job count go into the arguments, where
 * SalaryTypeViewModel reads them through its SavedStateHandle; each state it emits is drawn by
 * handleUIState. Tapping an entry toggles it (and, when previewing, asks for a new job count); the
 * save button hands a copy of the search data with the chosen lists to the callback and closes
 * the sheet.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.android.presentation.base.BaseBottomSheetDialogFragment
import com.lorderel.api.data.JobData.SearchData

import core_lib.R

import dorvovia.app1111.core_lib.enumeration.AppMode
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.databinding.DialogSalaryTypeBinding
import dorvovia.app1111.helper.toCountDisplayText

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SalaryTypeDialog :
    BaseBottomSheetDialogFragment<DialogSalaryTypeBinding>(DialogSalaryTypeBinding::inflate) {

    /**
     * Callers implement whichever of the two they listen to; both receive the same result.
     */
    interface Callback {
        fun onResult(item: SearchData) {}

        fun onConfirm(searchData: SearchData) {}
    }

    companion object {
        private const val ARG_COLOR_MODE = "arg_color_mode"
        private const val ARG_SEARCH_DATA = "arg_search_data"
        private const val ARG_IS_PREVIEW_JOB_COUNT = "arg_is_preview_job_count"

        @JvmStatic
        fun newInstance(
            searchRole: AppMode,
            searchData: SearchData,
            isPreviewJobCount: Boolean,
        ) = SalaryTypeDialog().apply {
            arguments = bundleOf(
                ARG_COLOR_MODE to searchRole,
                ARG_SEARCH_DATA to searchData,
                ARG_IS_PREVIEW_JOB_COUNT to isPreviewJobCount,
            )
        }
    }

    private val viewModel: SalaryTypeViewModel by viewModel()

    private var callback: Callback? = null

    private var salaryTypeAdapter: SalaryTypeAdapter? = null
    private var salaryItemAdapter: SalaryTypeAdapter? = null

    fun setCallback(callback: Callback) = apply { this.callback = callback }

    override fun initialize(binding: DialogSalaryTypeBinding, view: View, savedInstanceState: Bundle?) {
        binding.tvTitle.text = getTranslatedText(R.string.home_treatment)

        salaryTypeAdapter = SalaryTypeAdapter(viewModel.colorMode).apply {
            onItemClick = { onSalaryTypeSelected(it) }
        }
        salaryItemAdapter = SalaryTypeAdapter(viewModel.colorMode).apply {
            onItemClick = { onSalaryUnitSelected(it) }
        }
        binding.rvSalaryType.adapter = salaryTypeAdapter
        binding.rvSalaryItem.adapter = salaryItemAdapter

        binding.btnSave.setText(getTranslatedText(R.string.g_sure))
        binding.btnSave.setButtonClick { confirm() }

        if (viewModel.isPreviewJobCount) viewModel.debounceGetTotalSearchCount()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { handleUIState(it) }
            }
        }
    }

    private fun onSalaryTypeSelected(no: Int) {
        viewModel.toggleSalaryType(no)
        if (viewModel.isPreviewJobCount) viewModel.debounceGetTotalSearchCount()
    }

    private fun onSalaryUnitSelected(no: Int) {
        viewModel.toggleSalaryItem(no)
        if (viewModel.isPreviewJobCount) viewModel.debounceGetTotalSearchCount()
    }

    fun handleUIState(state: SalaryTypeViewModel.UIState) {
        salaryTypeAdapter?.submitList(state.salaryTypeList)
        salaryItemAdapter?.submitList(state.salaryItemList)
        if (viewModel.isPreviewJobCount) {
            binding.btnSave.setText(
                "${getTranslatedText(R.string.g_sure)} (${state.searchJobCount.toCountDisplayText()})"
            )
        }
    }

    private fun confirm() {
        val result = viewModel.searchData.copy().apply {
            fastOnJobSalaryType = ArrayList(viewModel.selectedTypeList)
            salaryItem = ArrayList(viewModel.selectedItemList)
        }
        callback?.onResult(result)
        callback?.onConfirm(result)
        dismiss()
    }

    override fun destroy(binding: DialogSalaryTypeBinding) {
        binding.rvSalaryType.adapter = null
        binding.rvSalaryItem.adapter = null
    }
}
