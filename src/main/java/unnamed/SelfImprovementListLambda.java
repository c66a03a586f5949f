/*
 * Acts as a zero-argument function bound to a self-improvement list fragment, with the selector
 * picking which static fragment method runs. 0 builds the list adapter, 1 reads the resume GUID,
 * and any other value handles the add-item click. The chosen method's result is returned
 * unchanged, so each invoke repeats the work.
 */
package unnamed;

import dorvovia.app1111.view.newResume.SelfImprovementListFragment;

import kotlin.jvm.functions.Function0;

public final class SelfImprovementListLambda implements Function0 {
    public final int kind;
    public final SelfImprovementListFragment fragment;

    public SelfImprovementListLambda(SelfImprovementListFragment selfImprovementListFragment, int kind) {
        this.kind = kind;
        this.fragment = selfImprovementListFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        SelfImprovementListFragment selfImprovementListFragment = this.fragment;
        switch (kind) {
            case 0:
                return SelfImprovementListFragment.createSelfImprovementAdapter(selfImprovementListFragment);
            case 1:
                return SelfImprovementListFragment.readResumeGuid(selfImprovementListFragment);
            default:
                return SelfImprovementListFragment.onAddItemClick(selfImprovementListFragment);
        }
    }
}
