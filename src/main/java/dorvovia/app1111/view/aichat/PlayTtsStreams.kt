/*
 * Plays each non-null TTS stream from the voice implementation through the fragment's player, and
 * skips it when no player exists.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl

import kotlinx.coroutines.flow.filterNotNull

import timber.log.Timber

internal suspend fun playTtsStreams(
    impl: AIAssistantVoiceWSImpl,
    fragment: AIChatFragment
) {
    Timber.d("TTS: Start collect TTS Stream")
    impl.ttsStreamStateFlow.filterNotNull().collect {
        Timber.d("TTS: Play stream $it")
        fragment.voicePlayer?.play(it)
    }
}
