/*
 * Wraps a message flow so that collecting it routes every upstream message through a filter that
 * drops messages marked as the user's own.
 */
package dorvovia.app1111.view.aichat

import dorvovia.app1111.Data.AIAssistantMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotMyMessageFlow(private val upstream: Flow<AIAssistantMessage.BaseMessage>) :
    Flow<AIAssistantMessage.BaseMessage> {

    override suspend fun collect(collector: FlowCollector<AIAssistantMessage.BaseMessage>) {
        upstream.collect(NotMyMessageCollector(collector))
    }
}
