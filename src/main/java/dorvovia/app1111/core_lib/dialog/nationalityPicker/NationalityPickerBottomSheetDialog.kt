/*
 * A bottom sheet for picking nationalities from one list with a search field. The nationality
 * list, the preselected code values and the selection limit go into the arguments, where
 * NationalityPickerViewModel reads them through its SavedStateHandle; each state it emits is drawn
 * by handleUIState. With a limit of 1 a tap picks the nationality and closes the sheet; otherwise
 * clear and confirm buttons are shown and confirm hands the selection to the callback.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import core_lib.databinding.DialogBottomSheetNationalityPickerBinding
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityItem
import dorvovia.app1111.core_lib.dialog.nationalityPicker.model.NationalityModel
import dorvovia.app1111.core_lib.extension.getTranslatedText
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Two instances of one adapter class show the full list and the search results, and both send taps
 * to onItemClick. Search text and button taps go to the view model, and every state it emits is
 * redrawn by handleUIState while the view is at least STARTED. confirm reads the selection back
 * from the view model, hands it to the callback and closes the sheet.
 */
class NationalityPickerBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetNationalityPickerBinding>(DialogBottomSheetNationalityPickerBinding::inflate) {

    interface Callback {
        fun onNationalityPicked(nationality: List<NationalityModel>)
    }

    companion object {
        private const val ARG_TOTAL_NATIONALITY = "arg_total_nationality"
        private const val ARG_SELECTED_NATIONALITY_IDS = "arg_selected_nationality_ids"
        private const val ARG_MAX_SELECT_COUNT = "arg_max_select_count"

        @JvmStatic
        fun newInstance(
            nationality: List<NationalityModel>,
            max: Int = 1,
            selected: List<Int> = emptyList(),
        ) = NationalityPickerBottomSheetDialog().apply {
            // The lists are copied into ArrayLists before going into the bundle, and selected
            // holds code values rather than models.
            arguments = bundleOf(
                ARG_TOTAL_NATIONALITY to ArrayList(nationality),
                ARG_SELECTED_NATIONALITY_IDS to ArrayList(selected),
                ARG_MAX_SELECT_COUNT to max,
            )
        }
    }

    override val screenHeightPercent: Float = 0.9f

    private val viewModel: NationalityPickerViewModel by viewModel()

    private var callback: Callback? = null

    /**
     * The search list gets its own adapter so each list keeps its own items and diffing while the
     * other is hidden.
     */
    private val itemAdapter = NationalityItemAdapter()
    private val searchAdapter = NationalityItemAdapter()

    fun setCallback(callback: Callback) = apply { this.callback = callback }

    override fun initialize(binding: DialogBottomSheetNationalityPickerBinding, view: View, savedInstanceState: Bundle?) {
        binding.sheetHeader.setTrailingIconClick { dismiss() }
        binding.btnClear.setText(getTranslatedText(R.string.g_sancelSelectAllOption))
        binding.btnConfirm.setText(getTranslatedText(R.string.g_sure))

        itemAdapter.onItemClick = { onItemClick(it) }
        searchAdapter.onItemClick = { onItemClick(it) }
        binding.rvNationality.adapter = itemAdapter
        binding.rvSearchResult.adapter = searchAdapter

        binding.tfSearch.setAfterTextChanged { viewModel.searchNationality(it) }
        binding.btnClear.setButtonClick { viewModel.clearSelected() }
        binding.btnConfirm.setButtonClick { confirm() }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts again on
        // return, so the sheet is redrawn from the latest state after coming back.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { handleUIState(it) }
            }
        }
    }

    private fun onItemClick(item: NationalityItem) {
        // The item is handed to the view model before isSingleSelect is checked, so in
        // single-select mode confirm runs only after the tap has been passed on.
        viewModel.selectItem(item)
        if (viewModel.state.value.isSingleSelect) confirm()
    }

    fun handleUIState(state: NationalityPickerViewModel.UiState) {
        // A keyword of only spaces counts as blank, so it shows the full list rather than the
        // search results.
        val isSearching = state.searchKeyword.isNotBlank()
        binding.rvNationality.isVisible = !isSearching
        binding.rvSearchResult.isVisible = isSearching
        // Both lists are submitted on every state, so the hidden one is already current when the
        // keyword changes.
        itemAdapter.submitList(state.nationalityItems)
        searchAdapter.submitList(state.searchResults)
        // In single-select mode a tap already confirms, so the clear and confirm buttons are
        // hidden.
        binding.groupBtn.isVisible = !state.isSingleSelect
    }

    private fun confirm() {
        callback?.onNationalityPicked(viewModel.getAllSelectedNationality())
        // The sheet closes even when no callback is set, and then the selection is not reported.
        dismiss()
    }

    /**
     * The adapters are fields that outlive the view, so they are detached from the RecyclerViews
     * here.
     */
    override fun destroy(binding: DialogBottomSheetNationalityPickerBinding) {
        binding.rvNationality.adapter = null
        binding.rvSearchResult.adapter = null
    }
}
