/*
 * Forwards each UiState the flow emits to the dialog's handleUIState, so the dialog reacts to
 * states in emission order.
 */
package dorvovia.app1111.core_lib.dialog.regionPicker

import dorvovia.app1111.core_lib.dialog.regionPicker.RegionPickerViewModel.UiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that handles a state of [RegionPickerViewModel.UiState].
 */
class RegionPickerStateCollector(
    private val dialog: RegionPickerBottomSheetDialog,
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        dialog.handleUIState(value)
    }
}
