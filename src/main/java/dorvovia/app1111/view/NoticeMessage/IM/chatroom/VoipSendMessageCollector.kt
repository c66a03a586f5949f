/*
 * Hands each send-message event, a Long paired with a VoIPMessage, from a collected flow to the
 * fragment's handleVoipSendMessageEvent without changing it.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom

import com.jaldelin.model.VoIPMessage

import kotlinx.coroutines.flow.FlowCollector

/**
 * 發送訊息事件封裝
 *
 * @property fragment IM 聊天室
 */
internal class VoipSendMessageCollector(
    private val fragment: IMDetailFragment
) : FlowCollector<Pair<Long, VoIPMessage>> {
    override suspend fun emit(value: Pair<Long, VoIPMessage>) {
        fragment.handleVoipSendMessageEvent(value)
    }
}
