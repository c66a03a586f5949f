/*
 * Forwards each text from the view model's TTS flow as a speech request.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl

internal suspend fun observeTtsFlow(
    fragment: AIChatFragment,
    impl: AIAssistantVoiceWSImpl
) {
    fragment.viewModel.ttsFlow.collect {
        impl.sendTtsRequest(it)
    }
}
