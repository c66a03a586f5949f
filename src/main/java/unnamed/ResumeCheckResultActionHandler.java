/*
 * Turns a ResumeCheckResultFragment into a one-argument callback that casts its argument to the
 * type the chosen handler expects and returns that handler's result.
 */
package unnamed;

import dorvovia.app1111.view.Application.ResumeCheckResultFragment;
import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions;
import dorvovia.app1111.view.Application.resumecheck.ResumeCheckResultClickAction;

import kotlin.jvm.functions.Function1;

public final class ResumeCheckResultActionHandler implements Function1 {
    public final int variant;
    public final ResumeCheckResultFragment fragment;

    public ResumeCheckResultActionHandler(ResumeCheckResultFragment resumeCheckResultFragment, int variant) {
        this.variant = variant;
        this.fragment = resumeCheckResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument must match the variant: a ResumeCheckResultClickAction for 0, a SkillClick
        // for 1 and any ResumeApplyOrRevertActions otherwise. A mismatch throws
        // ClassCastException, while a null argument passes the cast and reaches the handler.
        switch (this.variant) {
            case 0:
                return ResumeCheckResultFragment.handleResultClick(this.fragment, (ResumeCheckResultClickAction) obj);
            case 1:
                return ResumeCheckResultFragment.handleSkillClick(this.fragment, (ResumeApplyOrRevertActions.SkillClick) obj);
            default:
                return ResumeCheckResultFragment.handleResumeActions(this.fragment, (ResumeApplyOrRevertActions) obj);
        }
    }
}
