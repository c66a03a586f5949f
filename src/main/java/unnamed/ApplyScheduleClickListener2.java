/*
 * Forwards a click to a static ApplyScheduleFragment handler along with the captured fragment and
 * the clicked view. Action 0 calls showReapplyInfoDialog, and every other value calls
 * onDeleteButtonClicked.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.NoticeMessage.ApplyScheduleFragment;

public final class ApplyScheduleClickListener2 implements android.view.View.OnClickListener {
    /**
     * Set once at construction and never changed, so one listener instance always takes the same
     * branch.
     */
    public final int action;
    public final ApplyScheduleFragment fragment;

    public ApplyScheduleClickListener2(ApplyScheduleFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ApplyScheduleFragment.showReapplyInfoDialog(this.fragment, view);
                return;
            default:
                ApplyScheduleFragment.onDeleteButtonClicked(this.fragment, view);
                return;
        }
    }
}
