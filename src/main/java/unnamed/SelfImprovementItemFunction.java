/*
 * Turns a SelfImprovementViewData.Item callback into a call on SelfImprovementListFragment. Kind 0
 * reports the item as selected, and every other kind passes it to handleDeleteItem. The called
 * method's result is returned.
 */
package unnamed;

import dorvovia.app1111.Data.SelfImprovementViewData;
import dorvovia.app1111.view.newResume.SelfImprovementListFragment;

import kotlin.jvm.functions.Function1;

public final class SelfImprovementItemFunction implements Function1 {
    public final SelfImprovementListFragment fragment;
    public final int kind;

    public SelfImprovementItemFunction(SelfImprovementListFragment selfImprovementListFragment, int n) {
        this.kind = n;
        this.fragment = selfImprovementListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                return SelfImprovementListFragment.onItemSelected(this.fragment, (SelfImprovementViewData.Item)object);
            }
        }
        // Every nonzero kind reaches this delete path.
        return SelfImprovementListFragment.handleDeleteItem(this.fragment, (SelfImprovementViewData.Item)object);
    }
}
