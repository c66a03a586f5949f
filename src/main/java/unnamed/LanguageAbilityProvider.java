/*
 * No-argument function bound to a ResumeLanguageAbilityFragment that returns whatever
 * provideFirst, provideSecond or provideThird gives for that fragment, selected by kind.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ResumeLanguageAbilityFragment;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class LanguageAbilityProvider implements Function0 {

    // Selects which fragment callback is invoked.
    public final /* synthetic */ int kind;
    public final /* synthetic */ ResumeLanguageAbilityFragment fragment;

    public LanguageAbilityProvider(final ResumeLanguageAbilityFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ResumeLanguageAbilityFragment.provideFirst(fragment);
            case 1:
                return ResumeLanguageAbilityFragment.provideSecond(fragment);
            // Kind 2 and any other value outside 0 and 1 use provideThird.
            default:
                return ResumeLanguageAbilityFragment.provideThird(fragment);
        }
    }
}
