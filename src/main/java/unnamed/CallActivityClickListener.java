/*
 * View.OnClickListener bound to a CallActivity. It forwards each click, with the clicked view, to
 * one of four CallActivity static handlers chosen by a selector fixed at construction.
 */
package unnamed;

import android.view.View;

import com.jaldelin.activity.CallActivity;

public final class CallActivityClickListener implements View.OnClickListener {
    public final int selector;
    public final CallActivity activity;

    public CallActivityClickListener(CallActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.selector) {
            case 0:
                CallActivity.onSpeakerClicked$lambda$18$lambda$15(this.activity, v);
                return;
            case 1:
                CallActivity.onMicClicked$lambda$18$lambda$14(this.activity, v);
                return;
            case 2:
                CallActivity.onHangUpClicked$lambda$18$lambda$10(this.activity, v);
                return;
            // Selector 3 and any other unmatched value call onMinimizeClicked$lambda$18.
            default:
                CallActivity.onMinimizeClicked$lambda$18(this.activity, v);
                return;
        }
    }
}
