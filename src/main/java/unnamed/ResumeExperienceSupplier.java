/*
 * Supplies one value from the resume experience fragment. Mode 0 yields the over-15-age result and
 * any other mode yields the resume guid. Each is read only when invoke runs, not at construction.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ResumeExperienceFragment;

import kotlin.jvm.functions.Function0;

public final class ResumeExperienceSupplier implements Function0 {
    public final int mode;
    public final ResumeExperienceFragment fragment;

    public ResumeExperienceSupplier(ResumeExperienceFragment resumeExperienceFragment, int mode) {
        this.mode = mode;
        this.fragment = resumeExperienceFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ResumeExperienceFragment.computeIsOver15Age(this.fragment);
            default:
                return ResumeExperienceFragment.readResumeGuid(this.fragment);
        }
    }
}
