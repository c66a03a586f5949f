/*
 * Turns a speech-to-text transcript into a chat question. It stops queued audio, records the
 * question time, sends the text, ends the voice turn and stops recording.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl
import com.lorderel.newapi.model.aiAssistant.AIAssistantVoiceModel

import dorvovia.app1111.core_lib.extension.ofEpochDynamic

import kotlin.time.Instant

import kotlinx.coroutines.flow.filterNotNull

import timber.log.Timber

internal suspend fun handleSttTranscripts(
    impl: AIAssistantVoiceWSImpl,
    fragment: AIChatFragment
) {
    // Non-null outputs of any other type are ignored.
    impl.aiTextOutput.filterNotNull().collect { response ->
        if (response is AIAssistantVoiceModel.VoiceSttResp) {
            // Stop send audio
            fragment.queue.clear()
            Timber.d("stop VAD: because receive transcript ${response.transcript}")
            // Answer start times are later compared with this instant to decide which answers are
            // spoken.
            fragment.lastVoiceQuestionInstant = Instant.ofEpochDynamic(response.timestamp)
            // Send question
            fragment.viewModel.sendMessage(response.transcript)

            impl.sendVoiceEnd()

            // Stop VAD
            fragment.stopRecording()
        }
    }
}
