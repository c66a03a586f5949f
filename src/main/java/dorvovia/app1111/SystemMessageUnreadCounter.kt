/*
 * Counts unread system messages and adds an outside count to give one badge total.
 */
package dorvovia.app1111

import dorvovia.app1111.Data.AIAssistantMessage

class SystemMessageUnreadCounter {
    /**
     * For example, one unread system message plus a count of 2 returns 3.
     */
    suspend operator fun invoke(
        systemMessages: List<AIAssistantMessage>,
        count: Int,
    ) =
        systemMessages
            .filterIsInstance<AIAssistantMessage.SystemMessage>()
            .filterNot { message ->
                message.isRead
            }
            .size + count
}
