/*
 * No-argument callback for skill adjustments. It captures a Function1 and one SkillAdjust, then
 * passes both to one of two click handlers when invoked.
 */
package unnamed;

import dorvovia.app1111.view.Application.resumecheck.ResumeApplyOrRevertActions;
import dorvovia.app1111.view.Application.resumecheck.SkillCertificateSuggestionContentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SkillAdjustFunction0 implements Function0 {
    // Selects which skill adjustment handler runs.
    public final int kind;
    /**
     * This captured function and the adjust value below are passed together to the handler
     * unchanged; nothing here calls the function itself.
     */
    public final Function1 target;
    public final ResumeApplyOrRevertActions.SkillAdjust adjust;

    public SkillAdjustFunction0(Function1 target, ResumeApplyOrRevertActions.SkillAdjust adjust, int kind) {
        this.kind = kind;
        this.target = target;
        this.adjust = adjust;
    }

    @Override
    public final Object invoke() {
        // Kind 0 runs the primary skill-adjust handler, and every other value runs the secondary
        // one, with the same two captured values.
        switch (this.kind) {
            case 0:
                return SkillCertificateSuggestionContentKt.onSkillAdjustClick(this.target, this.adjust);
            default:
                return SkillCertificateSuggestionContentKt.onSkillAdjustSecondaryClick(this.target, this.adjust);
        }
    }
}
