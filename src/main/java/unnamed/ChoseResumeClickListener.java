/*
 * Routes a click on one row of the resume-choice adapter to one of three static handlers. The mode
 * is fixed at construction and selects the handler. The adapter and row position are captured, so
 * this one listener class serves every row and button.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.Application.Adapter.ChoseResumeAdapter;

public final class ChoseResumeClickListener implements View.OnClickListener {
    public final int mode;
    public final ChoseResumeAdapter adapter;
    public final int position;

    public ChoseResumeClickListener(ChoseResumeAdapter choseResumeAdapter, int i, int mode) {
        this.mode = mode;
        this.adapter = choseResumeAdapter;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Modes 0 and 1 pick the item and review handlers. Any other value, not just 2, falls
        // through to the edit handler.
        switch (this.mode) {
            case 0:
                ChoseResumeAdapter.onItemClick(this.adapter, this.position, view);
                return;
            case 1:
                ChoseResumeAdapter.onReviewClick(this.adapter, this.position, view);
                return;
            default:
                ChoseResumeAdapter.onEditClick(this.adapter, this.position, view);
                return;
        }
    }
}
