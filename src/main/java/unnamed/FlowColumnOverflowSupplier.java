/*
 * Supplies a boxed int from a FlowColumnOverflowScopeImpl, running the static call again on every
 * invoke with nothing cached.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowColumnOverflowScopeImpl;

import kotlin.jvm.functions.Function0;

public final class FlowColumnOverflowSupplier implements Function0 {
    public final int kind;
    public final FlowColumnOverflowScopeImpl impl;

    public FlowColumnOverflowSupplier(FlowColumnOverflowScopeImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override 
    public final Object invoke() {
        int itemCount;
        // kind 0 calls b and every other value calls a, each with the held impl.
        switch (this.kind) {
            case 0:
                itemCount = FlowColumnOverflowScopeImpl.b(this.impl);
                break;
            default:
                itemCount = FlowColumnOverflowScopeImpl.a(this.impl);
                break;
        }
        return Integer.valueOf(itemCount);
    }
}
