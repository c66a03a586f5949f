/*
 * Supplies one of two values from a captured fragment, chosen by id, by calling a static provider
 * method with that fragment.
 */
package unnamed;

import dorvovia.app1111.view.home.labelSource.ResumeMatchSourceFragment;

import kotlin.jvm.functions.Function0;

public final class ResumeMatchSourceSupplier implements Function0 {
    // Selects which value this supplier produces.
    public final int caseId;
    public final ResumeMatchSourceFragment fragment;

    public ResumeMatchSourceSupplier(ResumeMatchSourceFragment resumeMatchSourceFragment, int i) {
        this.caseId = i;
        this.fragment = resumeMatchSourceFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseId;
        ResumeMatchSourceFragment resumeMatchSourceFragment = this.fragment;
        // Id 0 calls provideJobSource; any other id, including negatives, calls
        // provideResumeSource.
        switch (i) {
            case 0:
                return ResumeMatchSourceFragment.provideJobSource(resumeMatchSourceFragment);
            default:
                return ResumeMatchSourceFragment.provideResumeSource(resumeMatchSourceFragment);
        }
    }
}
