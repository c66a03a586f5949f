/*
 * Turns a numeric action id into a click handler: each instance holds one listener and one id, and
 * onClick forwards the listener and the clicked view to the static bind method on the matching
 * nested view holder of AIAssistantMarkdownMessageAdapter.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant;

import android.view.View;

public final class AIAssistantMessageClickDispatcher  implements View.OnClickListener{
    /**
     * Chosen at construction and fixed; 0 to 5 each pick a specific holder method, and anything
     * else falls to the default branch.
     */
    public final int actionId;
    public final BaseAIAssistantMessageAdapter.ClickListener listener;

    public AIAssistantMessageClickDispatcher(BaseAIAssistantMessageAdapter.ClickListener clickListenerAction, int i) {
        this.actionId = i;
        this.listener = clickListenerAction;
    }

    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                AIAssistantMarkdownMessageAdapter.AIMessageViewHolder.bindBackgroundClickListener(listener, view);
                return;
            case 1:
                AIAssistantMarkdownMessageAdapter.AIMessageViewHolder.bindBackgroundClick(listener, view);
                return;
            case 2:
                AIAssistantMarkdownMessageAdapter.QAMessageViewHolder.bindBackgroundClick(listener, view);
                return;
            case 3:
                AIAssistantMarkdownMessageAdapter.QAMessageViewHolder.bindBackgroundClickListener(listener, view);
                return;
            case 4:
                AIAssistantMarkdownMessageAdapter.UserMessageViewHolder.bindBackgroundClickAlt(listener, view);
                return;
            case 5:
                AIAssistantMarkdownMessageAdapter.UserMessageViewHolder.bindBackgroundClickListenerAlt(listener, view);
                return;
            // Any id outside 0 to 5, for example 6 or -1, lands here and goes to
            // WaitingViewHolder.
            default:
                AIAssistantMarkdownMessageAdapter.WaitingViewHolder.bindBackgroundClick(listener, view);
                return;
        }
    }
}
