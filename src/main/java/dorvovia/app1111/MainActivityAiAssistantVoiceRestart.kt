/*
 * Restarts the voice service after a one-second pause if it is still unbound.
 */
package dorvovia.app1111

import kotlinx.coroutines.delay
import timber.log.Timber

/** 延遲一秒後，若 Voice Service 仍未綁定則重新啟動。 */
internal suspend fun MainActivity.restartAiAssistantVoiceServiceIfDisconnected() {
    // Cancellable suspension; cancelling the caller skips the restart.
    delay(1_000L)
    if (!isAIAssistantVoiceServiceBind) {
        Timber.d("AI Assistant Voice Service disconnected, attempting to restart...")
        startAIAssistantVoiceService()
    }
}
