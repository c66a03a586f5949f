/*
 * Captures an HTTP result and an AIAssistantChatFragment as a no-argument Kotlin callback that
 * later passes both to the fragment's send-result or history-result handler. The handler is chosen
 * by which constructor was used, not by a numeric argument.
 */
package unnamed;

import com.lorderel.function.connect.ResultHttpData;

import dorvovia.app1111.view.NoticeMessage.IM.AIAssistantChatFragment;

import kotlin.jvm.functions.Function0;

public final class AIAssistantChatAction implements Function0 {
    public final int kind;
    public final ResultHttpData data;
    public final AIAssistantChatFragment fragment;

    /**
     * Putting the data first sets kind 0, which routes invoke to the send-result handler.
     */
    public AIAssistantChatAction(ResultHttpData resultHttpData, AIAssistantChatFragment aIAssistantChatFragment) {
        this.kind = 0;
        this.data = resultHttpData;
        this.fragment = aIAssistantChatFragment;
    }

    /**
     * Putting the fragment first sets kind 1, which routes invoke to the history-result handler.
     * Swapping the two arguments at a call site therefore swaps the handler that runs.
     */
    public AIAssistantChatAction(AIAssistantChatFragment aIAssistantChatFragment, ResultHttpData resultHttpData) {
        this.kind = 1;
        this.fragment = aIAssistantChatFragment;
        this.data = resultHttpData;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ResultHttpData resultHttpData = this.data;
        AIAssistantChatFragment aIAssistantChatFragment = this.fragment;
        switch (i) {
            case 0:
                return AIAssistantChatFragment.handleSendResult(resultHttpData, aIAssistantChatFragment);
            default:
                return AIAssistantChatFragment.handleHistoryResult(resultHttpData, aIAssistantChatFragment);
        }
    }
}
