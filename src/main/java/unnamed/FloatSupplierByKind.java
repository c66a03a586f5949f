/*
 * Supplies a float on demand by calling one of two static producers chosen by kind, and captures
 * no state beyond that code.
 */
package unnamed;

import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;

public final class FloatSupplierByKind implements FloatProducer {
    /**
     * 0 reads from DefaultTwoRowsTopAppBarOverride.e; any other value reads from
     * NavigationDrawerKt.i.
     */
    public final int kind;

    public FloatSupplierByKind(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        switch (this.kind) {
            case 0:
                return DefaultTwoRowsTopAppBarOverride.e();
            default:
                return NavigationDrawerKt.i();
        }
    }
}
