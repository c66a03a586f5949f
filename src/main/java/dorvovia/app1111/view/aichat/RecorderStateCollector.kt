/*
 * Turns recorder states into the mic button's enabled flag, so the button can be pressed only
 * while the recorder is recording.
 */
package dorvovia.app1111.view.aichat

import com.lorderel.newapi.core.aiAssistant.AIAssistantAudioRecorder
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RecorderStateCollector(
    private val fragment: AIChatFragment
) : FlowCollector<AIAssistantAudioRecorder.State> {  // 實現 FlowCollector 接口，收集錄音狀態

    override suspend fun emit(value: AIAssistantAudioRecorder.State) {  // 發射函數，接收錄音狀態
        Timber.d("Recording state $value")  // 記錄錄音狀態
        // Each emission overwrites the flag, so the button follows the most recently collected
        // state. Timber logs every state before the when runs.
        when (value) {  // 根據錄音狀態值進行處理
            AIAssistantAudioRecorder.State.IDLE -> {
                fragment.binding.btnMic.isEnabled = false  // 如果錄音狀態為閒置，禁用麥克風按鈕
            }
            AIAssistantAudioRecorder.State.RECORDING -> {
                fragment.binding.btnMic.isEnabled = true  // 如果錄音狀態為錄音中，啟用麥克風按鈕
            }
        }
    }
}
