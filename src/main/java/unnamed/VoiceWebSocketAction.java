/*
 * Binds an AIAssistantVoiceWSImpl into a no-argument function that runs one of four static helpers
 * on it. Kind 0 sends the voice-end action, kind 1 cancels TTS and kind 2 creates the five-second
 * timer. Any other kind builds the web socket request.
 */
package unnamed;

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl;

import kotlin.jvm.functions.Function0;

public final class VoiceWebSocketAction implements Function0 {
    public final int kind;
    public final AIAssistantVoiceWSImpl voiceWs;

    public VoiceWebSocketAction(AIAssistantVoiceWSImpl aIAssistantVoiceWSImpl, int i) {
        this.kind = i;
        this.voiceWs = aIAssistantVoiceWSImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each helper's return value is passed back unchanged, so the caller sees whatever the
        // helper produced.
        switch (this.kind) {
            case 0:
                return AIAssistantVoiceWSImpl.sendVoiceEndAction(this.voiceWs);
            case 1:
                return AIAssistantVoiceWSImpl.cancelTtsAction(this.voiceWs);
            case 2:
                return AIAssistantVoiceWSImpl.createFiveSecondTimer(this.voiceWs);
            default:
                return AIAssistantVoiceWSImpl.buildWebSocketRequest(this.voiceWs);
        }
    }
}
