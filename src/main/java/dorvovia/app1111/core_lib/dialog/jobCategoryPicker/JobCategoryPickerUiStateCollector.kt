/*
 * Forwards each UI state from the collected flow to the dialog's handleUIState, one at a time and
 * in emission order.
 */
package dorvovia.app1111.core_lib.dialog.jobCategoryPicker

import kotlinx.coroutines.flow.FlowCollector

internal class JobCategoryPickerUiStateCollector(private val dialog: JobCategoryPickerBottomSheetDialog) :
    FlowCollector<JobCategoryViewModel.UiState> {
    override suspend fun emit(value: JobCategoryViewModel.UiState) {
        dialog.handleUIState(value)
    }
}
