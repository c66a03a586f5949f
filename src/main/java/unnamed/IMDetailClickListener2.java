/*
 * Click listener bound to an IMDetailFragment that forwards each click, with the clicked view, to
 * one of four static handlers on the fragment picked by selector.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMDetailFragment;

public final class IMDetailClickListener2 implements View.OnClickListener {
    public final int selector;
    public final IMDetailFragment fragment;

    public IMDetailClickListener2(IMDetailFragment iMDetailFragment, int i) {
        this.selector = i;
        this.fragment = iMDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.selector;
        IMDetailFragment iMDetailFragment = this.fragment;
        // 0 goes to VOIP settings, 1 feedback, 2 cancel apply, and every other value, negatives
        // included, to the apply record handler, so a new handler needs its own case before
        // default.
        switch (i) {
            case 0:
                IMDetailFragment.onVoipSettingClicked(iMDetailFragment, view);
                return;
            case 1:
                IMDetailFragment.onFeedbackClicked(iMDetailFragment, view);
                return;
            case 2:
                IMDetailFragment.onCancelApplyClicked(iMDetailFragment, view);
                return;
            default:
                IMDetailFragment.onApplyRecordClicked(iMDetailFragment, view);
                return;
        }
    }
}
