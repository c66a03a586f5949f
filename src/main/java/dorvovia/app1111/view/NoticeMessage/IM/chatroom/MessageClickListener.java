/*
 * A click listener that captures one chat message and a one-argument callback. On every click it
 * hands the callback, the message and the clicked view to
 * IMCommonMessageAdapter.MessageViewHolder.forwardMessageClick.
 */
package dorvovia.app1111.view.NoticeMessage.IM.chatroom;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.model.CommonMessage;

import kotlin.jvm.functions.Function1;

public final class MessageClickListener implements View.OnClickListener {
    public final Function1 callback;
    public final CommonMessage.Message message;

    public MessageClickListener(CommonMessage.Message message, Function1 callback) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onClick(android.view.View p1) {
        IMCommonMessageAdapter.MessageViewHolder.forwardMessageClick(this.callback, this.message, p1);
    }
}
