/*
 * Turns the recorder's voice-activity states into timer events and acts on them. Speech stops any
 * playing audio and in-flight TTS, and marks the fragment as sending audio chunks. Three seconds
 * of silence ends the voice input over the socket. invoke suspends while the flow is being
 * collected, and returns at once if there is no recorder or VAD flow.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder.VadState
import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl

import dorvovia.app1111.view.aichat.AIChatFragment.VadTimerEvent

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transformLatest

import kotlin.time.Duration.Companion.seconds

import timber.log.Timber

internal class VadActiveObserver(
    private val fragment: AIAssistantChatFragment,
    private val wsVoiceImpl: AIAssistantVoiceWSImpl
) {
    suspend operator fun invoke() {

        val recorder = fragment.recorder ?: return
        val vadActiveFlow = recorder.vadActiveFlow ?: return

        // transformLatest cancels the block still running for the previous state. So if Stopped is
        // followed by Active within 3 seconds, the pending delay is dropped and StoppedFor3s is
        // never emitted. For example, Stopped at 0s and Active at 2s gives only ActiveNoDelay.
        vadActiveFlow
            .transformLatest { state ->
                when (state) {
                    is VadState.Idle -> {
                        // Do Nothing
                    }

                    is VadState.Active -> {
                        // playing audio -> stop
                        fragment.voicePlayer?.stop()
                        // in-flight TTS -> cancel
                        wsVoiceImpl.cancelTts()

                        emit(VadTimerEvent.ActiveNoDelay)
                    }

                    is VadState.Stopped -> {
                        // silent for 3 seconds -> end of voice input
                        delay(3.seconds)
                        emit(VadTimerEvent.StoppedFor3s)
                    }
                }
            }.collect { event ->
                when (event) {
                    VadTimerEvent.ActiveNoDelay -> {
                        fragment.shouldSendAudioChunk = true
                    }

                    is VadTimerEvent.StoppedFor3s -> {
                        // The flag makes voice end go out once per stretch of speech. Later
                        // 3-second silences find it false and do nothing until Active sets it
                        // again.
                        if (fragment.shouldSendAudioChunk) {
                            Timber.d("sendVoiceEnd because Vad Stopped for 3s")
                            wsVoiceImpl.sendVoiceEnd()
                            fragment.shouldSendAudioChunk = false
                        }
                    }

                    is VadTimerEvent.ActiveFor1500ms -> {
                        // Do Nothing
                    }
                }
            }
    }
}
