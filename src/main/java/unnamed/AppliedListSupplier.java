/*
 * Zero-argument function bound to an AppliedListFragment that returns the result of one of two of
 * the fragment's static resolver methods, chosen by kind.
 */
package unnamed;

import dorvovia.app1111.view.NoticeMessage.AppliedListFragment;

import kotlin.jvm.functions.Function0;

public final class AppliedListSupplier implements Function0 {
    public final int kind;
    public final AppliedListFragment fragment;

    public AppliedListSupplier(AppliedListFragment appliedListFragment, int kind) {
        this.kind = kind;
        this.fragment = appliedListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        AppliedListFragment appliedListFragment = this.fragment;
        // Kind 0 calls resolveViewModelOwner; any other value calls resolveDataManager, and either
        // result is returned as Object.
        switch (i) {
            case 0:
                return AppliedListFragment.resolveViewModelOwner(appliedListFragment);
            default:
                return AppliedListFragment.resolveDataManager(appliedListFragment);
        }
    }
}
