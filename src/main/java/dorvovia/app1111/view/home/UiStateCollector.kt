/*
 * Collects UiState emissions from a flow and hands each one to the fragment's handleUIState, in
 * emission order.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.view.home.FastOnJobHomeViewModel.UiState

import kotlinx.coroutines.flow.FlowCollector

private class UiStateCollector(
    private val fragment: FastOnJobHomeFragment
) : FlowCollector<UiState>{
    override suspend fun emit(value: UiState) {
        fragment.handleUIState(value)
    }
}
