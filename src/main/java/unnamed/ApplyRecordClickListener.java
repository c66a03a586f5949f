/*
 * Sends a click back to one ApplyRecordFragment. Kind 0 goes to the back-button handler and any
 * other kind to the select-button handler; both receive the stored fragment and the clicked view.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.ApplyRecordFragment;

// Click listener forwarding to the ApplyRecordFragment handler selected by kind
public final class ApplyRecordClickListener implements View.OnClickListener {
    public final int kind;
    public final ApplyRecordFragment fragment;

    public ApplyRecordClickListener(ApplyRecordFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ApplyRecordFragment.onBackButtonClick(this.fragment, view);
                return;
            default:
                ApplyRecordFragment.onSelectButtonClick(this.fragment, view);
                return;
        }
    }
}
