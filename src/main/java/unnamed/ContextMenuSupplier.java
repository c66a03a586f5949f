/*
 * Binds a ContextMenuState to a no-argument function that passes the state to one of three
 * CommonContextMenuAreaKt functions, chosen by an int fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.CommonContextMenuAreaKt;

import kotlin.jvm.functions.Function0;

public final class ContextMenuSupplier implements Function0 {
    public final int kind;
    public final ContextMenuState state;

    public ContextMenuSupplier(ContextMenuState contextMenuState, int i) {
        this.kind = i;
        this.state = contextMenuState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        ContextMenuState data = this.state;
        // Kind 0 calls b and kind 1 calls h. Any other value calls a, and each returns that
        // function's result.
        switch (i) {
            case 0:
                return CommonContextMenuAreaKt.b(data);
            case 1:
                return CommonContextMenuAreaKt.h(data);
            default:
                return CommonContextMenuAreaKt.a(data);
        }
    }
}
