/*
 * Pairs a ResumeDetailFragment with a ResumeSyncFieldType and exposes them as a no-argument Kotlin
 * function, so a confirmation action can be built now and run later. invoke uses kind to choose
 * which resume section's sync-confirmed handler to call, passes both stored values to it and
 * returns that handler's result.
 */
package unnamed;

import com.lorderel.newapi.element.ResumeSyncFieldType;

import dorvovia.app1111.view.newResume.ResumeDetailFragment;

import kotlin.jvm.functions.Function0;

public final class ResumeSyncSupplier implements Function0 {
    public final ResumeSyncFieldType fieldType;
    public final ResumeDetailFragment fragment;
    /**
     * 0 license, 1 education, 2 self-improvement, 3 work experience, 4 school, 5 recommender. Any
     * other value, including a negative one, selects the skill handler, so an out-of-range code
     * quietly lands there.
     */
    public final int kind;

    public ResumeSyncSupplier(ResumeDetailFragment resumeDetailFragment, ResumeSyncFieldType resumeSyncFieldType, int i) {
        this.kind = i;
        this.fragment = resumeDetailFragment;
        this.fieldType = resumeSyncFieldType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ResumeDetailFragment.onLicenseSyncConfirmed(this.fragment, this.fieldType);
            case 1:
                return ResumeDetailFragment.onEducationSyncConfirmed(this.fragment, this.fieldType);
            case 2:
                return ResumeDetailFragment.onSelfImprovementSyncConfirmed(this.fragment, this.fieldType);
            case 3:
                return ResumeDetailFragment.onWorkExperienceSyncConfirmed(this.fragment, this.fieldType);
            case 4:
                return ResumeDetailFragment.onSchoolSyncConfirmed(this.fragment, this.fieldType);
            case 5:
                return ResumeDetailFragment.onRecommenderSyncConfirmed(this.fragment, this.fieldType);
            default:
                return ResumeDetailFragment.onSkillSyncConfirmed(this.fragment, this.fieldType);
        }
    }
}
