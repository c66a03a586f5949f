/*
 * Flow collector that forwards every emitted KeywordUiState to the fragment's handleKeywordState,
 * with no filtering of its own.
 */
package dorvovia.app1111.view.home

import dorvovia.app1111.view.home.FastOnJobHomeViewModel.KeywordUiState

import kotlinx.coroutines.flow.FlowCollector

private class KeywordUiStateCollector(
    private val fragment: FastOnJobHomeFragment
) : FlowCollector<KeywordUiState>{
    override suspend fun emit(value: KeywordUiState) {
        fragment.handleKeywordState(value)
    }
}
