/*
 * Models chat-room rows as either a date separator or a message carrying its index and company
 * name and logo. compareKey decides whether two rows are the same entry and compareItem whether
 * their content matches; rows of different kinds never match.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom.model

import com.lorderel.newapi.model.GetChatDetailResponse

sealed class ChatMessage {

    data class Date(
        val date: String
    ) : ChatMessage()

    data class Message(
        val index: Int,
        val message: GetChatDetailResponse.ChatMessage,
        val companyName: String,
        val companyLogo: String
    ) : ChatMessage()

    companion object {
        fun ChatMessage.compareItem(
            target: ChatMessage
        ): Boolean {
            val lhs = this
            val rhs = target
            // Two Date rows always count as the same content, whatever their date text; only
            // compareKey compares the text.
            return if (lhs is Date && rhs is Date) {
                true
            } else if (lhs is Message && rhs is Message) {
                lhs.message == rhs.message
            } else {
                false
            }
        }

        fun ChatMessage.compareKey(
            target: ChatMessage
        ): Boolean {
            val lhs = this
            val rhs = target
            return if (lhs is Date && rhs is Date) {
                lhs.date == rhs.date
            } else if (lhs is Message && rhs is Message) {
                // Messages are keyed by index alone, so rows with equal index but different
                // message text share a key.
                lhs.index == rhs.index
            } else {
                false
            }
        }
    }
}
