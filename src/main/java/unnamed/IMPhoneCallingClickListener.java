/*
 * Click listener for the three actions of IMPhoneCallingBottomSheetDialog. The kind selects which
 * static handler receives the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.IM.chatroom.IMPhoneCallingBottomSheetDialog;

public final class IMPhoneCallingClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 and 1 pick the voice and video handlers, and anything else
     * is treated as dismiss.
     */
    public final int kind;
    public final IMPhoneCallingBottomSheetDialog parent;

    public IMPhoneCallingClickListener(IMPhoneCallingBottomSheetDialog parent, int kind) {
        this.kind = kind;
        this.parent = parent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        IMPhoneCallingBottomSheetDialog iMPhoneCallingBottomSheetDialog = this.parent;
        // Because dismiss is the default branch, a listener built with, for example, kind 5
        // behaves like kind 2 rather than failing.
        switch (i) {
            case 0:
                IMPhoneCallingBottomSheetDialog.onVoiceCallClick(iMPhoneCallingBottomSheetDialog, view);
                return;
            case 1:
                IMPhoneCallingBottomSheetDialog.onVideoCallClick(iMPhoneCallingBottomSheetDialog, view);
                return;
            default:
                IMPhoneCallingBottomSheetDialog.onDismissClick(iMPhoneCallingBottomSheetDialog, view);
                return;
        }
    }
}
