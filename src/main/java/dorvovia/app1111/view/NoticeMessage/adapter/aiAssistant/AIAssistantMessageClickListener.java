/*
 * Click handler that carries one message alongside the listener; on click it does what
 * AIAssistantMarkdownMessageAdapter's AI or user message holder does for that click, picked by the
 * action id.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant;

import android.view.View;

import dorvovia.app1111.Data.AIAssistantMessage;

public final class AIAssistantMessageClickListener implements View.OnClickListener {
    public final int actionId;
    public final AIAssistantMessage message;
    public final BaseAIAssistantMessageAdapter.ClickListener listener;

    /**
     * Both constructors fill the same three fields and differ only in parameter order, so a call
     * site can use either.
     */
    public AIAssistantMessageClickListener(BaseAIAssistantMessageAdapter.ClickListener clickListenerAction, AIAssistantMessage aiAssistantMessage, int i) {
        this.actionId = i;
        this.listener = clickListenerAction;
        this.message = aiAssistantMessage;

    }
    public AIAssistantMessageClickListener(AIAssistantMessage aiAssistantMessage, BaseAIAssistantMessageAdapter.ClickListener clickListenerAction, int i) {
        this.actionId = i;
        this.message = aiAssistantMessage;
        this.listener = clickListenerAction;

    }

    @Override
    public final void onClick(View view) {
        // Both holders read the message as a BaseMessage; another kind throws here as it does there.
        AIAssistantMessage.BaseMessage item = (AIAssistantMessage.BaseMessage) message;
        // 0 and 1 are the AI holder's positive and negative feedback clicks, 2 and every other id,
        // such as 3, the user holder's show-more clicks.
        switch (actionId) {
            case 0:
                if (item.getFeedbackState() == AIAssistantMessage.FeedbackState.DEFAULT && listener != null) {
                    listener.onFeedbackClick(item.getChatId(), AIAssistantMessage.FeedbackState.POSITIVE, item.getMessage());
                }
                return;
            case 1:
                if (item.getFeedbackState() == AIAssistantMessage.FeedbackState.DEFAULT && listener != null) {
                    listener.onFeedbackClick(item.getChatId(), AIAssistantMessage.FeedbackState.NEGATIVE, item.getMessage());
                }
                return;
            case 2:
            default:
                if (listener != null) listener.onShowMoreText(item.getMessage());
                return;
        }
    }
}
