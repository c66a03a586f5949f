/*
 * Click handler that carries one message alongside the listener; on click it passes the message,
 * the listener and the view to a static method on AIAssistantMarkdownMessageAdapter's AI or user
 * message holder, picked by the action id.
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
        // 0 and 1 route to the AI holder's positive and negative feedback methods and 2 to the
        // user holder's show-more method; every other id, such as 3, takes the default branch.
        switch (actionId) {
            case 0:
                AIAssistantMarkdownMessageAdapter.AIMessageViewHolder.bindPositiveFeedbackClick(
                        message,
                        listener,
                        view);
                return;
            case 1:
                AIAssistantMarkdownMessageAdapter.AIMessageViewHolder.bindNegativeFeedbackClick(
                        message,
                        listener,
                        view
                );
                return;
            case 2:
                AIAssistantMarkdownMessageAdapter.UserMessageViewHolder.bindShowMoreTextClick(message, listener, view);
                return;
            default:
                AIAssistantMarkdownMessageAdapter.UserMessageViewHolder.bindShowMoreTextClickListener(message, listener, view);
                return;
        }
    }
}
