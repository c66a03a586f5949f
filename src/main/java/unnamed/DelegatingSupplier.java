/*
 * Adapts three sources to a Guava Supplier. Kinds 0 and 1 pass target to AbstractNetwork helpers.
 * Any other kind reads target as an AtomicBoolean and returns its current value, boxed as a
 * Boolean.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DelegatingSupplier implements Supplier {
    // Selects how get() produces its value from target.
    public final int kind;
    public final Object target;

    public DelegatingSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                return AbstractNetwork.d(obj);
            case 1:
                return AbstractNetwork.e(obj);
            default:
                // AtomicBoolean.get is a volatile read on each call, so the result reflects the
                // flag at call time, not at construction.
                return ((AtomicBoolean) obj).get();
        }
    }
}
