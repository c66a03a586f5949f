/*
 * Exposes leaving and entering AI embedded mode on a HomeFragment as a no-argument callback; kind
 * 0 exits the mode, any other value enters it, and the helper's return value is passed straight
 * back.
 */
package unnamed;

import dorvovia.app1111.view.home.HomeFragment;

import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeFragment.exitAiEmbeddedMode(this.fragment);
            default:
                return HomeFragment.enterAiEmbeddedMode(this.fragment);
        }
    }
}
