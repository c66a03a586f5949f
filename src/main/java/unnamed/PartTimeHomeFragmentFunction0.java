/*
 * Defers one of three PartTimeHomeFragment actions until invoke, using the fragment and index
 * captured at construction. Each branch passes the fragment to a static method and returns its
 * result.
 */
package unnamed;

import dorvovia.app1111.view.home.PartTimeHomeFragment;
import dorvovia.app1111.view.home.PartTimeHomeFragment$setAdapterUpdateListener$1;

import kotlin.jvm.functions.Function0;

public final class PartTimeHomeFragmentFunction0 implements Function0 {
    public final int caseIndex;
    public final PartTimeHomeFragment fragment;

    public PartTimeHomeFragmentFunction0(PartTimeHomeFragment partTimeHomeFragment, int i) {
        this.caseIndex = i;
        this.fragment = partTimeHomeFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        PartTimeHomeFragment partTimeHomeFragment = this.fragment;
        switch (i) {
            case 0:
                return PartTimeHomeFragment.showFolderNameDialog(partTimeHomeFragment);
            case 1:
                return PartTimeHomeFragment.onHomePopupCompleted(partTimeHomeFragment);
            // Any index other than 0 or 1 calls the adapter-update method. That method is declared
            // on a separate listener class but still receives the fragment.
            default:
                return PartTimeHomeFragment$setAdapterUpdateListener$1.onAdapterUpdated(partTimeHomeFragment);
        }
    }
}
