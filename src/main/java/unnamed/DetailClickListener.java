/*
 * Handles clicks for two screens from one listener class, with each constructor fixing the
 * selector for good. The stored boolean and the captured target go to the matching static handler
 * together with the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.JobDetail.DetailAdapter.DetailContentAdapterK;
import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Sets kind to 1, so this listener always reaches the chat-block handler, and target always
     * holds an IMDetailFragment for the cast in onClick.
     */
    public DetailClickListener(IMDetailFragment iMDetailFragment, boolean flag) {
        this.kind = 1;
        this.target = iMDetailFragment;
        this.flag = flag;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        switch (kind) {
            case 0:
                DetailContentAdapterK.onPhoneClick(flag, (DetailContentAdapterK) target, view);
                return;
            default:
                IMDetailFragment.onChatBlockClicked((IMDetailFragment) target, flag, view);
                return;
        }
    }

    /**
     * Sets kind to 0, so this listener always reaches the adapter's phone-click handler, and the
     * DetailContentAdapterK cast in onClick always matches.
     */
    public DetailClickListener(boolean flag, DetailContentAdapterK detailContentAdapterK) {
        this.kind = 0;
        this.flag = flag;
        this.target = detailContentAdapterK;
    }
}
