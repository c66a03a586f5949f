/*
 * Click listener bound to a RecruitConditionFragment and its ResumeRecruitconditionViewBinding. It
 * forwards each click, together with the clicked View, to onConditionItemClick when kind is 0 or
 * to onConditionButtonClick for any other kind.
 */
package unnamed;

import android.view.View;

import dorvovia.app1111.databinding.ResumeRecruitconditionViewBinding;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

public final class RecruitConditionClickListener2 implements View.OnClickListener {
    public final int kind;
    public final RecruitConditionFragment fragment;
    public final ResumeRecruitconditionViewBinding binding;

    public RecruitConditionClickListener2(RecruitConditionFragment recruitConditionFragment, ResumeRecruitconditionViewBinding resumeRecruitconditionViewBinding, int kind) {
        this.kind = kind;
        this.fragment = recruitConditionFragment;
        this.binding = resumeRecruitconditionViewBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        ResumeRecruitconditionViewBinding resumeRecruitconditionViewBinding = this.binding;
        RecruitConditionFragment recruitConditionFragment = this.fragment;
        // Fragment and binding are read into locals before dispatch. Both handlers receive the
        // same pair captured at construction, so the listener keeps acting on that binding for its
        // whole life.
        switch (kind) {
            case 0:
                RecruitConditionFragment.onConditionItemClick(recruitConditionFragment, resumeRecruitconditionViewBinding, view);
                return;
            default:
                RecruitConditionFragment.onConditionButtonClick(recruitConditionFragment, resumeRecruitconditionViewBinding, view);
                return;
        }
    }
}
