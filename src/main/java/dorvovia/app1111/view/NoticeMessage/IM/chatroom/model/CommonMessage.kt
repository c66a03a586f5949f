/*
 * Models list entries that are either an edit entry or a text message with an id, each carrying an
 * enabled flag, with extension comparisons by key and content.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom.model

sealed class CommonMessage {

    abstract val enabled: Boolean

    data class Edit(
        override val enabled: Boolean
    ) : CommonMessage()

    data class Message(
        override val enabled: Boolean,
        val id: Int,
        val text: String
    ) : CommonMessage()

    companion object {
        fun CommonMessage.compareItem(
            target: CommonMessage
        ): Boolean {
            val lhs = this
            val rhs = target
            // Edit entries never match anything, not even another Edit, under either comparison.
            return if (lhs is Message && rhs is Message) {
                // Full data-class equality, so a change to enabled, id or text counts as different
                // content.
                lhs == rhs
            } else {
                false
            }
        }

        fun CommonMessage.compareKey(
            target: CommonMessage
        ): Boolean {
            val lhs = this
            val rhs = target
            return if (lhs is Message && rhs is Message) {
                lhs.id == rhs.id
            } else {
                false
            }
        }
    }
}
