/*
 * Passes each view-model ImState from a collected flow to the fragment's handleIMState, one value
 * at a time, in emission order.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import kotlinx.coroutines.flow.FlowCollector

/**
 * 顯示 IM State
 *
 * @property fragment IM 聊天室
 */
internal class ImStateCollector(
    private val fragment: IMDetailFragment
) : FlowCollector<IMDetailViewModel.ImState> {
    override suspend fun emit(value: IMDetailViewModel.ImState) {
        fragment.handleIMState(value)
    }
}
