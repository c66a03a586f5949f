/*
 * Listens to the voice socket's text output. When a speech-to-text reply arrives, it stops
 * recording, stores when the question was asked, and puts the transcript into the message field
 * together with the text already there. Null values and other model types are ignored, and any
 * value that arrives while the fragment has no binding is skipped.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl
import com.lorderel.newapi.model.aiAssistant.AIAssistantVoiceModel

import dorvovia.app1111.core_lib.extension.ofEpochDynamic

import kotlinx.coroutines.flow.filterNotNull

import kotlin.time.Instant

import timber.log.Timber

import unnamed.TextUtils2

internal class AiTextOutputObserver(
    private val fragment: AIAssistantChatFragment,
    private val wsVoiceImpl: AIAssistantVoiceWSImpl
) {
    suspend operator fun invoke() {
        wsVoiceImpl.aiTextOutput
            .filterNotNull()
            .collect { model ->
                val binding = fragment.binding ?: return@collect
                when (model) {
                    is AIAssistantVoiceModel.VoiceSttResp -> {
                        // transcript received -> stop recording
                        Timber.d("stop VAD: because receive transcript")
                        fragment.stopVoiceRecording()
                        fragment.lastVoiceQuestionInstant = Instant.ofEpochDynamic(model.timestamp)

                        val originalText = binding.tfMessage.inputText
                        // Recording is stopped and the timestamp stored even when the fragment is
                        // inactive; only the text update is skipped in that case.
                        if (!fragment.isFragmentActive) return@collect
                        binding.tfMessage.setText(
                            TextUtils2.concatPair(
                                originalText,
                                model.transcript
                            )
                        )
                    }

                    else -> {}
                }
            }
    }
}
