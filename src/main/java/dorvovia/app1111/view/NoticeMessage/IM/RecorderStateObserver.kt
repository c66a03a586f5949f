/*
 * Keeps the message field in step with the recorder. Each recorder state picks the trailing icon,
 * its ripple colour, and whether the text field can take focus. Asking a question is enabled only
 * while the recorder is idle. invoke suspends while collecting the state flow, and returns at once
 * if there is no recorder or state flow.
 */
package dorvovia.app1111.view.NoticeMessage.IM

import androidx.core.content.ContextCompat

import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder

import core.designSystem.R

internal class RecorderStateObserver(
    private val fragment: AIAssistantChatFragment
) {
    suspend operator fun invoke() {
        val recorder = fragment.recorder ?: return
        val recorderStateFlow = recorder.recorderStateFlow ?: return
        recorderStateFlow.collect { state ->
            val (iconRes, color, lockSizeAndInput) = when (state) {
                AIAssistantAudioRecorder.State.IDLE -> Triple(
                    R.drawable.vector_microphone,
                    ContextCompat.getColorStateList(
                        fragment.requireContext(),
                        R.color.general_full_time_primary_start
                    ),
                    false
                )

                AIAssistantAudioRecorder.State.RECORDING -> Triple(
                    dorvovia.app1111.R.drawable.vector_using_microphone,
                    null,
                    true
                )
            }

            // The binding is looked up again on each state, so a state that arrives after the view
            // is gone is skipped. requireContext still needs the fragment to be attached.
            fragment.binding?.tfMessage?.setTrailingIcon(
                ContextCompat.getDrawable(
                    fragment.requireContext(),
                    iconRes
                ),
                trailingIconTint = color
            )
            fragment.binding?.tfMessage?.editText?.isFocusable = !lockSizeAndInput
            fragment.binding?.tfMessage?.editText?.isFocusableInTouchMode = !lockSizeAndInput
            fragment.updateQuestionEnableState(state == AIAssistantAudioRecorder.State.IDLE)
        }
    }
}
