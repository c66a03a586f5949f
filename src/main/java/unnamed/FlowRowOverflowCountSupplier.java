/*
 * Supplies, as a Function0, a count read from a FlowRowOverflowScopeImpl through one of two static
 * accessors, called again on every invoke rather than stored here.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowRowOverflowCountSupplier implements Function0 {
    public final int selector;
    public final FlowRowOverflowScopeImpl scopeImpl;

    public FlowRowOverflowCountSupplier(FlowRowOverflowScopeImpl flowRowOverflowScopeImpl, int i) {
        this.selector = i;
        this.scopeImpl = flowRowOverflowScopeImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int count;
        switch (this.selector) {
            case 0:
                count = FlowRowOverflowScopeImpl.b(this.scopeImpl);
                break;
            default:
                count = FlowRowOverflowScopeImpl.a(this.scopeImpl);
                break;
        }
        // The int is boxed to an Integer on return, since Function0 yields an Object.
        return count;
    }
}
