/*
 * Sends each emitted UIState to dialog.handleUIState, so the collecting coroutine waits until the
 * dialog has handled that state.
 */
package dorvovia.app1111.view.Search.filterDialog.salaryType

import kotlinx.coroutines.flow.FlowCollector

private class SalaryTypeDialogStateCollector(
    private val dialog: SalaryTypeDialog,
) : FlowCollector<SalaryTypeViewModel.UIState> {

    override suspend fun emit(state: SalaryTypeViewModel.UIState) {
        dialog.handleUIState(state)
    }
}
