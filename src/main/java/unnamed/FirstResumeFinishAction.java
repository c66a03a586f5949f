/*
 * Defers one of two FirstResumeFinishFragment lambdas into a no-argument Function0. Mode 0 runs
 * the next-button click body and every other mode runs the load-data body. Each receives the
 * stored fragment, and its result is returned unchanged.
 */
package unnamed;

import dorvovia.app1111.view.newResume.FirstResumeFinishFragment;

import kotlin.jvm.functions.Function0;

public final class FirstResumeFinishAction implements Function0 {
    public final int mode;
    public final FirstResumeFinishFragment fragment;

    /**
     * The argument order is fragment, then mode.
     */
    public FirstResumeFinishAction(FirstResumeFinishFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        FirstResumeFinishFragment fragment = this.fragment;
        switch (mode) {
            case 0:
                return FirstResumeFinishFragment.nextBtnOnClick$lambda$1(fragment);
            default:
                return FirstResumeFinishFragment.loadData$lambda$4(fragment);
        }
    }
}
