/*
 * Adapts two RecruitConditionFragment counter-text methods to a Function3 that takes a Context and
 * two Integer values, with kind choosing the method.
 */
package unnamed;

import android.content.Context;

import dorvovia.app1111.view.newResume.RecruitConditionFragment;

import kotlin.jvm.functions.Function3;

public final class RecruitConditionCallback implements Function3 {
    public final int kind;
    public final RecruitConditionFragment fragment;

    public RecruitConditionCallback(RecruitConditionFragment recruitConditionFragment, int i) {
        this.kind = i;
        this.fragment = recruitConditionFragment;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        int i = this.kind;
        RecruitConditionFragment recruitConditionFragment = this.fragment;
        Context context = (Context) p0;
        // Both Integer arguments are unboxed before the switch, so a null in either throws
        // NullPointerException whichever kind is set.
        int length = ((Integer) p1).intValue();
        int maxLength = ((Integer) p2).intValue();
        // Kind 0 yields the apply-keyword counter text; any other kind yields the description
        // counter text.
        switch (i) {
            case 0:
                return RecruitConditionFragment.getApplyKeywordCounterText(recruitConditionFragment, context, length, maxLength);
            default:
                return RecruitConditionFragment.getDescriptionCounterText(recruitConditionFragment, context, length, maxLength);
        }
    }
}
