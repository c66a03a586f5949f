/*
 * Forwards clicks from views to one of two static ResumeExampleFragment methods, chosen by the
 * kind fixed at construction. Both the captured fragment and the clicked view are passed on.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumeExampleFragment;

public final class ResumeExampleClickListener implements View.OnClickListener {
    public final int kind;
    public final ResumeExampleFragment fragment;

    public ResumeExampleClickListener(ResumeExampleFragment resumeExampleFragment, int i) {
        this.kind = i;
        this.fragment = resumeExampleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        ResumeExampleFragment resumeExampleFragment = this.fragment;
        // Only 0 selects the first method, and all other kinds use the second.
        switch (i) {
            case 0:
                ResumeExampleFragment.T(resumeExampleFragment, view);
                return;
            default:
                ResumeExampleFragment.S(resumeExampleFragment, view);
                return;
        }
    }
}
