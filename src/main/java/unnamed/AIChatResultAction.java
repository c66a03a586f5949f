/*
 * Adapts an AIChatFragment to a one-argument Kotlin callback. The argument is cast to the type the
 * selected handler expects: an Exception for errors, or a connected web-socket or voice service.
 */
package unnamed;

import dorvovia.app1111.Service.AIAssistantVoiceService;
import dorvovia.app1111.Service.AIAssistantWebSocketService;
import dorvovia.app1111.view.aichat.AIChatFragment;

import kotlin.jvm.functions.Function1;

public final class AIChatResultAction implements Function1 {
    /**
     * Kind 0 expects an Exception and kind 1 an AIAssistantWebSocketService. Any other value
     * expects an AIAssistantVoiceService. Passing a different type throws ClassCastException at
     * the cast in invoke.
     */
    public final int kind;
    public final AIChatFragment fragment;

    public AIChatResultAction(AIChatFragment aIChatFragment, int i) {
        this.kind = i;
        this.fragment = aIChatFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        AIChatFragment aIChatFragment = this.fragment;
        switch (i) {
            case 0:
                return AIChatFragment.onServiceError(aIChatFragment, (Exception) obj);
            case 1:
                return AIChatFragment.onWebSocketServiceConnected(aIChatFragment, (AIAssistantWebSocketService) obj);
            default:
                return AIChatFragment.onVoiceServiceConnected(aIChatFragment, (AIAssistantVoiceService) obj);
        }
    }
}
