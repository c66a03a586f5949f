/*
 * Runs one of two callbacks on a resume collection link edit fragment and returns whatever that
 * callback returns, so this object can be handed around as a no-argument Kotlin function.
 */
package unnamed;

import dorvovia.app1111.view.newResume.ResumeCollectionLinkEditFragment;

import kotlin.jvm.functions.Function0;

public final class ResumeCollectionLinkSupplier implements Function0 {
    // Selects which fragment callback is run.
    public final int kind;
    public final ResumeCollectionLinkEditFragment fragment;

    public ResumeCollectionLinkSupplier(ResumeCollectionLinkEditFragment resumeCollectionLinkEditFragment, int i) {
        this.kind = i;
        this.fragment = resumeCollectionLinkEditFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Kind 0 runs the first callback. Every other value runs the second, so only 0 picks the
        // first.
        switch (this.kind) {
            case 0:
                result = ResumeCollectionLinkEditFragment.handleFirstCallback(this.fragment);
                break;
            default:
                result = ResumeCollectionLinkEditFragment.handleSecondCallback(this.fragment);
                break;
        }
        return result;
    }
}
