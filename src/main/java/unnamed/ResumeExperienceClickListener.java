/*
 * Routes a click on the resume experience screen to one of five static handlers on
 * ResumeExperienceFragment, passing the stored fragment and the clicked view. The variant fixed at
 * construction decides which handler runs, so each button gets its own instance.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.view.newResume.ResumeExperienceFragment;

public final class ResumeExperienceClickListener implements View.OnClickListener {
    // Selects which click handler of the fragment is invoked
    public final int variant;
    public final ResumeExperienceFragment fragment;

    /**
     * The fragment reference is kept for the listener's whole lifetime and is passed to every
     * handler call.
     */
    public ResumeExperienceClickListener(ResumeExperienceFragment resumeExperienceFragment, int i) {
        this.variant = i;
        this.fragment = resumeExperienceFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ResumeExperienceFragment resumeExperienceFragment = this.fragment;
        // Values 0 to 3 select back, edit mode, add experience and total experience; any other
        // value, negatives included, runs the sum button handler.
        switch (i) {
            case 0:
                ResumeExperienceFragment.onBackClick(resumeExperienceFragment, view);
                return;
            case 1:
                ResumeExperienceFragment.onEditModeClick(resumeExperienceFragment, view);
                return;
            case 2:
                ResumeExperienceFragment.onAddExperienceClick(resumeExperienceFragment, view);
                return;
            case 3:
                ResumeExperienceFragment.onTotalExpClick(resumeExperienceFragment, view);
                return;
            default:
                ResumeExperienceFragment.onSumButtonClick(resumeExperienceFragment, view);
                return;
        }
    }
}
