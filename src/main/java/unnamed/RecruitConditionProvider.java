/*
 * No-argument function bound to a RecruitConditionFragment that returns the result of one of three
 * static fragment methods, chosen by kind.
 */
package unnamed;

import dorvovia.app1111.view.newResume.RecruitConditionFragment;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class RecruitConditionProvider implements Function0 {

    // Selects which fragment callback is invoked.
    public final /* synthetic */ int kind;
    public final /* synthetic */ RecruitConditionFragment fragment;

    public RecruitConditionProvider(final RecruitConditionFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return RecruitConditionFragment.provideFirst(fragment);
            case 1:
                return RecruitConditionFragment.provideSecond(fragment);
            // Kind 2 and every value other than 0 or 1 use provideThird.
            default:
                return RecruitConditionFragment.provideThird(fragment);
        }
    }
}
