/*
 * A click listener that captures one chat message and a one-argument callback. On every click it
 * hands the message to the callback, when there is one, as
 * IMCommonMessageAdapter.MessageViewHolder.bind does.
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
        if (this.callback != null) {
            this.callback.invoke(this.message);
        }
    }
}
