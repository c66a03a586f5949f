/*
 * A bottom sheet for picking regions: a Taiwan tab and an overseas tab, each with its groups on the
 * left and the chosen group's sections of areas on the right. The region list, the preselected
 * code values and the selection limit go into the arguments, where RegionPickerViewModel reads them
 * through its SavedStateHandle; every state it emits is drawn by handleUIState. With a limit of 1
 * a tap on an area picks it and closes the sheet; otherwise clear and confirm buttons are shown and
 * confirm hands the whole selection to the callback.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.android.presentation.base.BaseBottomSheetDialogFragment
import core_lib.R
import core_lib.databinding.DialogBottomSheetRegionPickerViewBinding
import dorvovia.app1111.core_lib.dialog.regionPicker.adapter.RegionGroupAdapter
import dorvovia.app1111.core_lib.dialog.regionPicker.adapter.RegionSectionAdapter
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionModel
import dorvovia.app1111.core_lib.dialog.regionPicker.model.RegionType
import dorvovia.app1111.core_lib.extension.getTranslatedText
import dorvovia.app1111.core_lib.widget.tabLayout.TabsItem
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class RegionPickerBottomSheetDialog :
    BaseBottomSheetDialogFragment<DialogBottomSheetRegionPickerViewBinding>(RegionPickerBottomSheetInflater()) {

    interface Callback {
        fun onRegionPicked(regions: List<RegionModel>)
    }

    companion object {
        private const val ARG_TOTAL_REGIONS = "arg_total_regions"
        private const val ARG_SELECTED_REGION_IDS = "arg_selected_region_ids"
        private const val ARG_MAX_SELECT_COUNT = "arg_max_select_count"

        /**
         * selected holds code values; those not found in regions are dropped by the view model.
         */
        @JvmStatic
        fun newInstance(
            regions: List<RegionModel>,
            max: Int = 1,
            selected: List<Int> = emptyList(),
        ) = RegionPickerBottomSheetDialog().apply {
            arguments = bundleOf(
                ARG_TOTAL_REGIONS to ArrayList(regions),
                ARG_SELECTED_REGION_IDS to ArrayList(selected),
                ARG_MAX_SELECT_COUNT to max,
            )
        }
    }

    override val screenHeightPercent: Float = 0.9f

    private val viewModel: RegionPickerViewModel by viewModel()

    /**
     * Held in memory only, so a recreated sheet reports to no one until setCallback runs again.
     */
    private var callback: Callback? = null

    private val groupAdapter = RegionGroupAdapter()
    private val sectionAdapter = RegionSectionAdapter()

    fun setCallback(callback: Callback) = apply { this.callback = callback }

    override fun initialize(binding: DialogBottomSheetRegionPickerViewBinding, view: View, savedInstanceState: Bundle?) {
        binding.sheetHeader.title = getTranslatedText(R.string.picker_selectRegion)
        binding.sheetHeader.setTrailingIconClick { dismiss() }
        binding.btnClear.setText(getTranslatedText(R.string.g_sancelSelectAllOption))
        binding.btnConfirm.setText(getTranslatedText(R.string.g_sure))

        binding.tabLayout.setItems(
            listOf(
                TabsItem(getTranslatedText(R.string.picker_taiwanOnly)),
                TabsItem(getTranslatedText(R.string.picker_overseas)),
            ),
            selectIndex = if (viewModel.state.value.regionType == RegionType.TAIWAN) 0 else 1,
            onTabSelected = { tab ->
                // Only a real change of tab toggles, so re-selecting after recreation does nothing.
                val type = if (tab.position == 0) RegionType.TAIWAN else RegionType.FOREIGN
                if (type != viewModel.state.value.regionType) viewModel.toggleRegionType()
            },
        )

        groupAdapter.onItemClick = { viewModel.selectGroup(it) }
        sectionAdapter.onSectionItemClick = { viewModel.selectSection(it) }
        sectionAdapter.onAreaItemClick = { area ->
            viewModel.selectArea(area)
            if (viewModel.state.value.isSingleSelect) confirm()
        }
        binding.rvGroup.adapter = groupAdapter
        binding.rvSection.adapter = sectionAdapter

        binding.btnClear.setButtonClick { viewModel.clearSelected() }
        binding.btnConfirm.setButtonClick { confirm() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect(RegionPickerStateCollector(this@RegionPickerBottomSheetDialog))
            }
        }
    }

    fun handleUIState(state: RegionPickerViewModel.UiState) {
        val groups = when (state.regionType) {
            RegionType.TAIWAN -> state.taiwanGroups
            RegionType.FOREIGN -> state.foreignGroups
        }
        groupAdapter.submitList(groups)
        sectionAdapter.submitList(groups.firstOrNull { it.selected }?.sections.orEmpty())
        binding.groupBtn.isVisible = !state.isSingleSelect
    }

    private fun confirm() {
        callback?.onRegionPicked(viewModel.getAllSelectedRegions())
        dismiss()
    }

    override fun destroy(binding: DialogBottomSheetRegionPickerViewBinding) {
        binding.rvGroup.adapter = null
        binding.rvSection.adapter = null
    }
}
