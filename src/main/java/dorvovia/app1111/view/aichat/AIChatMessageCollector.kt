/*
 * Handles each assistant chat message in voice mode. Every message that is still responding calls
 * startRecording again. A finished reply that began recently enough is appended to the chat and
 * sent for speech.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl

import dorvovia.app1111.Data.AIAssistantMessage
import dorvovia.app1111.core_lib.extension.ofEpochDynamic

import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

import kotlinx.coroutines.flow.FlowCollector

internal class AIChatMessageCollector(
    private val fragment: AIChatFragment,
    private val wsVoiceImpl: AIAssistantVoiceWSImpl
) : FlowCollector<AIAssistantMessage.BaseMessage> {

    override suspend fun emit(value: AIAssistantMessage.BaseMessage) {
        if (value.isResponding) {
            fragment.startRecording(wsVoiceImpl)
        } else {
            val messageInstant = Instant.ofEpochDynamic(value.beginTimestamp)
            // Only answers that began no earlier than 2 seconds before the last voice question are read aloud
            if (messageInstant + 2.seconds > fragment.lastVoiceQuestionInstant) {
                fragment.viewModel.appendContent(
                    value.rawContent,
                    value.chatId
                )
                wsVoiceImpl.sendTtsRequest(value.rawContent)
            }
        }
    }

}
