/*
 * Builds a chat in the shared AIAssistantDataHolder: a user message, a system notification and a
 * second user message. It then syncs the system messages into the message list and checks that no
 * two entries in the result share an id.
 */
package dorvovia.app1111.holder

import com.lorderel.newapi.model.aiAssistant.AIAssistantReceiveMessageModel
import com.lorderel.newapi.model.aiAssistant.AIAssistantV4Model
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat list that the AI assistant screen shows, as the shared holder builds it. */
@RunWith(RobolectricTestRunner::class)
class AIAssistantDataHolderTest {

    @Test
    fun aSystemMessageSyncedAfterTheUserWroteKeepsAnIdOfItsOwn() {
        // INSTANCE is shared across tests, so both records are cleared first to start from an
        // empty chat.
        val holder = AIAssistantDataHolder.INSTANCE
        holder.clearMessagesRecord()
        holder.clearSystemMessagesRecord()
        holder.addMyNewMessage("hello")
        holder.addAssistantNewSystemMessage(
            AIAssistantReceiveMessageModel(
                chatId = "c1",
                chatType = AIAssistantV4Model.ChatType.SYSTEM_NOTIFICATION,
                content = "A company viewed your resume",
                beginTimestamp = 1L,
                endTimestamp = 1L
            )
        )
        // The second user message arrives after the system message was added but before the sync.
        holder.addMyNewMessage("thanks")

        holder.syncSystemMessageToMessageList()

        val ids = holder.messageList.value.map { it.id }
        // distinct keeps only the first of each repeated id, so the two lists are equal only when
        // every id is unique.
        assertEquals(ids.distinct(), ids)
    }
}
