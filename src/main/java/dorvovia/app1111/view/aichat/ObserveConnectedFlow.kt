/*
 * Starts recording each time the service reports a connection, but only if the fragment already
 * holds a voice implementation.
 */
package dorvovia.app1111.view.aichat

import dorvovia.app1111.Service.AIAssistantWebSocketService

suspend fun observeConnectedFlow(
    service: AIAssistantWebSocketService,
    fragment: AIChatFragment
) {
    service.isConnectedFlow().collect { connected: Boolean ->
        if (connected) {
            fragment._wsVoiceImpl?.let {
                fragment.startRecording(it)
            }
        }
    }
}
