/*
 * Sends a click to one of two static ChannelChatFragment handlers, passing the fragment and the
 * clicked view. Kind 0 selects b, and any other value selects c.
 */
package unnamed;

import android.view.View;

import se.talvitec.mumla.channel.ChannelChatFragment;

public final class ChannelChatClickListener implements View.OnClickListener {
    public final int kind;
    public final ChannelChatFragment fragment;

    public ChannelChatClickListener(ChannelChatFragment channelChatFragment, int i) {
        this.kind = i;
        this.fragment = channelChatFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kind is read on every click, but it is final, so a given listener always reaches the
        // same handler.
        int i = this.kind;
        ChannelChatFragment channelChatFragment = this.fragment;
        switch (i) {
            case 0:
                ChannelChatFragment.b(channelChatFragment, view);
                return;
            default:
                ChannelChatFragment.c(channelChatFragment, view);
                return;
        }
    }
}
