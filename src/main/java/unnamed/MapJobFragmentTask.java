/*
 * Function0 bound to a MapJobFragment. On invoke it returns the result of one of two fragment
 * helpers, chosen by the selector given at construction.
 */
package unnamed;

import dorvovia.app1111.view.Search.Map.MapJobFragment;

import kotlin.jvm.functions.Function0;

public final class MapJobFragmentTask implements Function0 {
    public final int selector;
    public final MapJobFragment fragment;

    public MapJobFragmentTask(MapJobFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return MapJobFragment.setSearchClickEvent$lambda$10(this.fragment);
            // Every selector except 0 runs resetCommunicateMap$lambda$19.
            default:
                return MapJobFragment.resetCommunicateMap$lambda$19(this.fragment);
        }
    }
}
