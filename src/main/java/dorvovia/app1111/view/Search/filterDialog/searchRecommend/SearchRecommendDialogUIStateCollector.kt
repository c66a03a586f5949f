/*
 * Adapts the dialog into a flow collector: each emitted UI state is passed, in emission order, to
 * the dialog's handleUIState.
 */
package dorvovia.app1111.view.Search.filterDialog.searchRecommend

import kotlinx.coroutines.flow.FlowCollector

internal class SearchRecommendDialogUIStateCollector(
    private val dialog: SearchRecommendDialog,
) : FlowCollector<SearchRecommendViewModel.UIState> {
    override suspend fun emit(value: SearchRecommendViewModel.UIState) =
        with(dialog) { handleUIState(value) }
}
