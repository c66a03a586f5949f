/*
 * Exposes AI assistant event updates as a cold flow driven by AiAssistantEventFlowBlock.
 */
package dorvovia.app1111.view.home

import com.lorderel.function.connect.ResultHttpData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

fun HomeBaseFragment.fetchAIAssistantEventFlow(): Flow<ResultHttpData?> = channelFlow {
    AiAssistantEventFlowBlock(this@fetchAIAssistantEventFlow)(this)
}
