/*
 * Wraps three no-argument actions on one HomeSearchFragment so they can be passed around as a
 * Kotlin Function0. The kind chosen at construction decides which static helper receives the
 * fragment, and that helper's return value is passed back unchanged.
 */
package unnamed;

import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment;
import dorvovia.app1111.view.home.HomeTab.HomeSearchFragment$setAdapterUpdateListener$1;

import kotlin.jvm.functions.Function0;

// No-argument callbacks on a HomeSearchFragment, selected by kind.
public final class HomeSearchDispatchFunction0 implements Function0 {
    public final int $kind;
    public final HomeSearchFragment fragment;

    public HomeSearchDispatchFunction0(HomeSearchFragment homeSearchFragment, int i) {
        this.$kind = i;
        this.fragment = homeSearchFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 1 are explicit; every other kind, not only 2, runs the adapter-update
        // callee.
        switch (this.$kind) {
            case 0:
                return HomeSearchFragment.openFolderNameDialog(this.fragment);
            case 1:
                return HomeSearchFragment.requestCollectFolders(this.fragment);
            default:
                return HomeSearchFragment$setAdapterUpdateListener$1.onAdapterUpdate(this.fragment);
        }
    }
}
