/*
 * Binds one voice service and one String into a no-argument callback. Variant 0 passes them to
 * sendTtsRequestAction and any other value passes them to sendAudioChunkAction, returning that
 * call's result.
 */
package unnamed;

import com.lorderel.newapi.core.aiAssistant.AIAssistantVoiceWSImpl;

import kotlin.jvm.functions.Function0;

public final class AIAssistantVoiceCallback implements Function0 {
    /**
     * Both variants use the same String as the second argument of whichever action is selected.
     */
    public final String text;
    public final AIAssistantVoiceWSImpl voiceService;
    public final int variant;

    /**
     * The constructor takes the service, then the variant, then the String, which differs from the
     * order the actions receive them in.
     */
    public AIAssistantVoiceCallback(AIAssistantVoiceWSImpl aIAssistantVoiceWSImpl, int i, String str) {
        this.variant =
                i;
        this.voiceService = aIAssistantVoiceWSImpl;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        String str = this.text;
        AIAssistantVoiceWSImpl aIAssistantVoiceWSImpl = this.voiceService;
        switch (variant) {
            case 0:
                return AIAssistantVoiceWSImpl.sendTtsRequestAction(aIAssistantVoiceWSImpl, str);
            default:
                return AIAssistantVoiceWSImpl.sendAudioChunkAction(aIAssistantVoiceWSImpl, str);
        }
    }
}
