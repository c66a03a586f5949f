/*
 * Binds a MapJobFragment and an int to a callback taking a boolean and a String. All four go to
 * handleActionResult for selector 0 and to handleToggleResult otherwise.
 */
package unnamed;

import dorvovia.app1111.view.Search.Map.MapJobFragment;

import kotlin.jvm.functions.Function2;

public final class MapJobInvoker implements Function2 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ MapJobFragment f$0;
    public final /* synthetic */ int f$1;

    /**
     * The int comes before the selector, so swapping these two arguments changes both the handler
     * and the value it receives.
     */
    public /* synthetic */ MapJobInvoker(MapJobFragment mapJobFragment, int i, int i2) {
        this.$switching_field = i2;
        this.f$0 = mapJobFragment;
        this.f$1 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switching_field) {
            case 0:
                // The first argument is unboxed, so a null or non-Boolean value throws before
                // either handler runs.
                return MapJobFragment.handleActionResult(this.f$0, this.f$1, ((Boolean) obj).booleanValue(), (String) obj2);
            default:
                return MapJobFragment.handleToggleResult(this.f$0, this.f$1, ((Boolean) obj).booleanValue(), (String) obj2);
        }
    }
}
