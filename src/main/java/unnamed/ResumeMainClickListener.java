/*
 * Lets three resume-screen actions share one click listener class; the selector picks which static
 * fragment handler gets the fragment and the clicked view. 0 handles the result view, 1 shows the
 * auto-update hint, and every other value goes to the general click handler.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumeMainFragment;

public final class ResumeMainClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Kept for the listener's lifetime, so a listener still attached to a view keeps the fragment
     * reachable.
     */
    public final ResumeMainFragment fragment;

    public ResumeMainClickListener(ResumeMainFragment resumeMainFragment, int kind) {
        this.kind = kind;
        this.fragment = resumeMainFragment;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ResumeMainFragment resumeMainFragment = this.fragment;
        switch (kind) {
            case 0:
                ResumeMainFragment.onResultViewClick(resumeMainFragment, view);
                return;
            case 1:
                ResumeMainFragment.showAutoUpdateHint(resumeMainFragment, view);
                return;
            default:
                ResumeMainFragment.onClickEvent(resumeMainFragment, view);
                return;
        }
    }
}
