/*
 * Binds a CreateSimplifiedResumeFragment to one of seven static methods and exposes the chosen one
 * as a Function0, returning whatever that method returns. Kinds 0 to 5 call z0, d0, C0, j0, K0 and
 * v0 on the fragment class. Every other kind calls a on
 * CreateSimplifiedResumeFragment$setBackPressedCallback$1.
 */
package unnamed;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;
import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment$setBackPressedCallback$1;

import kotlin.jvm.functions.Function0;

public final class SimplifiedResumeAccessor implements Function0 {
    public final CreateSimplifiedResumeFragment fragment;

    public final int kind;


    public SimplifiedResumeAccessor(CreateSimplifiedResumeFragment createSimplifiedResumeFragment, int kind) {
        this.kind = kind;
        this.fragment = createSimplifiedResumeFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        return switch (kind) {
            case 0 -> CreateSimplifiedResumeFragment.z0(fragment);
            case 1 -> CreateSimplifiedResumeFragment.d0(fragment);
            case 2 -> CreateSimplifiedResumeFragment.C0(fragment);
            case 3 -> CreateSimplifiedResumeFragment.j0(fragment);
            case 4 -> CreateSimplifiedResumeFragment.K0(fragment);
            case 5 -> CreateSimplifiedResumeFragment.v0(fragment);
            // Covers 6 and any unlisted kind, so a new case must be listed before default to keep
            // that mapping.
            default -> CreateSimplifiedResumeFragment$setBackPressedCallback$1.a(fragment);
        };
    }
}
