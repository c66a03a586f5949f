/*
 * Runs a deferred step on a resume fragment with no result attached. Kinds 0 and 1 act on
 * ResumeMainFragment (clearing the pending switch guid, showing the tutorial), and any other kind
 * refetches work experience on ResumeExperienceFragment.
 */
package dorvovia.app1111.view.newResume;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResumeBaseTaskDispatcher implements Function0 {
    public final int kind;
    public final ResumeBaseFragment fragment;

    public ResumeBaseTaskDispatcher(ResumeBaseFragment fragment, int kind) {
        
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // The stored fragment is cast per branch, so kinds 0 and 1 need a ResumeMainFragment and
        // other kinds a ResumeExperienceFragment.
        switch (this.kind) {
            case 0:
                ((ResumeMainFragment)this.fragment).setPendingResumeSwitchGuid(null);
                return Unit.INSTANCE;
            case 1:
                ((ResumeMainFragment)this.fragment).showTutorial();
                return Unit.INSTANCE;
            default:
                EditWorkExperienceResultHandlerKt.refetchWorkExperienceData((ResumeExperienceFragment)this.fragment);
                return Unit.INSTANCE;
        }
    }
}
