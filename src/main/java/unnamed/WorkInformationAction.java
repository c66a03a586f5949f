/*
 * Adapts a WorkInformationFragment to a no-argument Kotlin callback that calls either its retry
 * handler or its close handler, chosen by the integer given at construction.
 */
package unnamed;

import dorvovia.app1111.view.home.workInformation.WorkInformationFragment;

import kotlin.jvm.functions.Function0;

public final class WorkInformationAction implements Function0 {
    /**
     * Only 0 selects retry. Any other value, not just 1, selects close.
     */
    public final int kind;
    public final WorkInformationFragment fragment;

    public WorkInformationAction(WorkInformationFragment workInformationFragment, int i) {
        this.kind = i;
        this.fragment = workInformationFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        WorkInformationFragment workInformationFragment = this.fragment;
        switch (i) {
            case 0:
                return WorkInformationFragment.onRetryClick(workInformationFragment);
            default:
                return WorkInformationFragment.onCloseClick(workInformationFragment);
        }
    }
}
