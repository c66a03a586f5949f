/*
 * Defers a CreateSimplifiedResumeFragment callback that carries a captured string. Kind 0 calls
 * onRegisterJobConditionsSaved and any other kind calls onResumeMainNameEntered, each with the
 * fragment first and the string second.
 */
package unnamed;

import dorvovia.app1111.view.Login.Register.CreateSimplifiedResumeFragment;

import kotlin.jvm.functions.Function0;

public final class SimplifiedResumeAction implements Function0 {

    public final int kind;
    public final CreateSimplifiedResumeFragment fragment;
    /**
     * Fixed at construction, so every invocation passes the same string, however many times the
     * function is run.
     */
    public final String value;

    public SimplifiedResumeAction(CreateSimplifiedResumeFragment fragment, String value, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        String value = this.value;
        CreateSimplifiedResumeFragment fragment = this.fragment;
        switch (kind) {
            case 0 -> {
                return CreateSimplifiedResumeFragment.onRegisterJobConditionsSaved(fragment, value);
            }
            default -> {
                return CreateSimplifiedResumeFragment.onResumeMainNameEntered(fragment, value);
            }
        }
    }
}
