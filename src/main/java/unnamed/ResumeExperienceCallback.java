/*
 * Routes a one-argument callback into the resume-experience fragment. The index set at
 * construction decides whether the argument is handled as a tri-state checkbox change, a selected
 * work detail or a changed work detail. The fragment is held so that each static handler gets it
 * as its first argument.
 */
package unnamed;

import com.lorderel.api.data.JobPost.WorkDetailInfo;

import dorvovia.app1111.core_lib.widget.checkbox.CheckboxView;
import dorvovia.app1111.view.newResume.ResumeExperienceFragment;

import kotlin.jvm.functions.Function1;

public final class ResumeExperienceCallback implements Function1 {
    /**
     * 0 means a checkbox state, 1 a work-detail selection, and any other value a work-detail
     * change.
     */
    public final int caseIndex;

    public final ResumeExperienceFragment fragment;

    public ResumeExperienceCallback(ResumeExperienceFragment resumeExperienceFragment, int i) {
        this.caseIndex = i;
        this.fragment = resumeExperienceFragment;
    }

    /**
     * Whatever the chosen handler returns becomes the callback's result.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        ResumeExperienceFragment resumeExperienceFragment = this.fragment;
        switch (i) {
            case 0:
                return ResumeExperienceFragment.onTriStateChanged(resumeExperienceFragment, (CheckboxView.TriState) obj);
            case 1:
                return ResumeExperienceFragment.onWorkDetailSelected(resumeExperienceFragment, (WorkDetailInfo) obj);
            default:
                return ResumeExperienceFragment.onWorkDetailChanged(resumeExperienceFragment, (WorkDetailInfo) obj);
        }
    }
}
