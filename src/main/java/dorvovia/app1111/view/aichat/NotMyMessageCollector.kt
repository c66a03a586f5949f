/*
 * Passes to the downstream collector only messages not flagged isMyMessage, and drops the rest
 * without emitting anything.
 */
package dorvovia.app1111.view.aichat

import dorvovia.app1111.Data.AIAssistantMessage

import kotlinx.coroutines.flow.FlowCollector

internal class NotMyMessageCollector(
    private val downstream: FlowCollector<AIAssistantMessage.BaseMessage>
) : FlowCollector<AIAssistantMessage.BaseMessage> {

    override suspend fun emit(value: AIAssistantMessage.BaseMessage) {
        if (!value.isMyMessage) {
            downstream.emit(value)
        }
    }
}
