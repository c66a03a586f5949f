/*
 * Guava Supplier that defers a call on an AbstractNetwork with a stored value until get is called;
 * kind 0 chooses AbstractNetwork.a and any other kind AbstractNetwork.b.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int kind;
    public final AbstractNetwork network;
    public final Object value;

    public NetworkSupplier(AbstractNetwork network, Object value, int kind) {
        this.kind = kind;
        this.network = network;
        this.value = value;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return AbstractNetwork.a(network, value);

            default:
                return AbstractNetwork.b(network, value);
        }
    }
}
