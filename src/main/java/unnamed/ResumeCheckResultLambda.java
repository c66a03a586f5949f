/*
 * Wraps a ResumeCheckResultFragment as a no-argument function. When invoked, it calls the
 * fragment's result-action handler for kind 0 and its dismiss handler for any other kind,
 * returning whatever that handler returns.
 */
package unnamed;

import dorvovia.app1111.view.Application.ResumeCheckResultFragment;

import kotlin.jvm.functions.Function0;

public final class ResumeCheckResultLambda implements Function0 {
    public final int kind;
    public final ResumeCheckResultFragment fragment;

    public ResumeCheckResultLambda(ResumeCheckResultFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return ResumeCheckResultFragment.invokeResultAction(fragment);
            }
            default: {
                return ResumeCheckResultFragment.invokeResultDismiss(fragment);
            }
        }
    }
}
