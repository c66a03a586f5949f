/*
 * Sends a view click to one of four FeedbackFragment handlers, picked by a selector set at
 * construction, so one listener class covers the birthday, time, delete and action controls.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Others.FeedbackFragment;

public final class FeedbackFragmentClickListener implements View.OnClickListener {
    public final int selector;
    public final FeedbackFragment fragment;

    public FeedbackFragmentClickListener(FeedbackFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                FeedbackFragment.onBirthdayClick(this.fragment, view);
                break;
            case 1:
                FeedbackFragment.onTimeClick(this.fragment, view);
                break;
            case 2:
                FeedbackFragment.onDeleteDataClick(this.fragment, view);
                break;
            // Any selector other than 0, 1 or 2 reaches onActionClick, including out-of-range
            // values.
            default:
                FeedbackFragment.onActionClick(this.fragment, view);
                break;
        }
    }
}
