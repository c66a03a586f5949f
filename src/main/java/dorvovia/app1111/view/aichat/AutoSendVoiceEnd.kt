/*
 * After three seconds, ends the voice turn unless audio capture resumed meanwhile.
 */
package dorvovia.app1111.view.aichat

import kotlinx.coroutines.delay

suspend fun AIChatFragment.autoSendVoiceEnd() {
    delay(3000) // 三秒後
    if (shouldSendAudioChunk) return // 如果已經在收音，就不要主動送 VoiceEnd
    _wsVoiceImpl?.sendVoiceEnd()
}
