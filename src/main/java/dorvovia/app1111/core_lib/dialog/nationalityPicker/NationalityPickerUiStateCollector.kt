/*
 * Passes each UiState the collected flow emits to the dialog's handleUIState, in emission order.
 */
package dorvovia.app1111.core_lib.dialog.nationalityPicker

import kotlinx.coroutines.flow.FlowCollector

private class NationalityPickerUiStateCollector(
    private val dialog: NationalityPickerBottomSheetDialog
) : FlowCollector<NationalityPickerViewModel.UiState> {
    override suspend fun emit(value: NationalityPickerViewModel.UiState) {
        dialog.handleUIState(value)
    }
}
