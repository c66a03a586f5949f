/*
 * Passes each view-model UiState from a collected flow to the fragment's handleUIState, one value
 * at a time, in emission order.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import kotlinx.coroutines.flow.FlowCollector

/**
 * 顯示 UI State
 *
 * @property fragment IM 聊天室
 */
internal class UiStateCollector(
    private val fragment: IMDetailFragment
) : FlowCollector<IMDetailViewModel.UiState> {
    override suspend fun emit(value: IMDetailViewModel.UiState) {
        fragment.handleUIState(value)
    }
}
