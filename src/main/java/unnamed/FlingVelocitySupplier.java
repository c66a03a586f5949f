/*
 * Supplier that reads one fling velocity limit from the stored ViewConfiguration on every get()
 * call and boxes it as an Integer.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration vc;

    public FlingVelocitySupplier(ViewConfiguration vc, int kind) {
        this.kind = kind;
        this.vc = vc;
    }

    @Override // androidx.core.util.Supplier
    public final Object get() {
        int i = this.kind;
        ViewConfiguration viewConfiguration = this.vc;
        // Kind 0 yields the scaled maximum; every other kind yields the scaled minimum.
        switch (i) {
            case 0:
                return Integer.valueOf(viewConfiguration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(viewConfiguration.getScaledMinimumFlingVelocity());
        }
    }
}
