/*
 * Wraps one of two static AutobiographyTemplateFragment callbacks as a no-argument Kotlin
 * function. The callback is bound to the stored fragment and chosen by kind.
 */
package unnamed;

import dorvovia.app1111.view.newResume.AutobiographyTemplateFragment;

import kotlin.jvm.functions.Function0;

public final class AutobiographyTemplateLambda implements Function0 {
    // Selects which fragment callback runs.
    public final int kind;
    public final AutobiographyTemplateFragment fragment;

    public AutobiographyTemplateLambda(AutobiographyTemplateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 runs runFirstCallback; any other value runs runSecondCallback.
        switch (this.kind) {
            case 0:
                return AutobiographyTemplateFragment.runFirstCallback(this.fragment);
            default:
                return AutobiographyTemplateFragment.runSecondCallback(this.fragment);
        }
    }
}
