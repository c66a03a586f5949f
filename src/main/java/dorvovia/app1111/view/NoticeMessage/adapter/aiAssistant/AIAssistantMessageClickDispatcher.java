/*
 * Turns a numeric action id into a click handler: each instance holds one listener and one id, and
 * onClick does what the background click of the matching nested view holder of
 * AIAssistantMarkdownMessageAdapter does.
 */
package dorvovia.app1111.view.NoticeMessage.adapter.aiAssistant;

import android.view.View;

public final class AIAssistantMessageClickDispatcher  implements View.OnClickListener{
    /**
     * Chosen at construction and fixed; 0 to 5 name a specific holder, and anything else the
     * waiting row.
     */
    public final int actionId;
    public final BaseAIAssistantMessageAdapter.ClickListener listener;

    public AIAssistantMessageClickDispatcher(BaseAIAssistantMessageAdapter.ClickListener clickListenerAction, int i) {
        this.actionId = i;
        this.listener = clickListenerAction;
    }

    @Override
    public final void onClick(View view) {
        // Every holder's background click (AI, QA, user and waiting rows, ids 0 to 5 and any
        // other id) does the same: tell the listener, when there is one.
        if (listener != null) listener.onBackgroundClick();
    }
}
