/*
 * Adapts a callback taking one String to static handlers on RecruitConditionFragment, passing
 * along the fragment and view binding captured at construction. Branch 0 goes to
 * onExpireDateSelected and any other branch to onApplyKeywordChanged.
 */
package unnamed;

import dorvovia.app1111.databinding.ResumeRecruitconditionViewBinding;
import dorvovia.app1111.view.newResume.RecruitConditionFragment;

import kotlin.jvm.functions.Function1;

public final class RecruitConditionLambda implements Function1 {
    public final int branch;
    public final RecruitConditionFragment fragment;
    public final ResumeRecruitconditionViewBinding binding;
    public RecruitConditionLambda(RecruitConditionFragment recruitConditionFragment, ResumeRecruitconditionViewBinding resumeRecruitconditionViewBinding, int i) {
        this.branch = i;
        this.fragment = recruitConditionFragment;
        this.binding = resumeRecruitconditionViewBinding;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to String, so a null passes the cast and reaches the handler as
        // null, while any other type throws ClassCastException.
        switch (this.branch) {
            case 0:
                return RecruitConditionFragment.onExpireDateSelected(this.fragment, this.binding, (String) obj);
            default:
                return RecruitConditionFragment.onApplyKeywordChanged(this.fragment, this.binding, (String) obj);
        }
    }
}
