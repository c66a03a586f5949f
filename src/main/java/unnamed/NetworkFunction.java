/*
 * Wraps a Guava Network as a Function, and the kind decides what is computed for each input
 * element.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.graph.ImmutableNetwork;
import com.google.common.graph.Network;

public final class NetworkFunction implements Function {

    public final int kind;

    public final Network network;

    public NetworkFunction(Network network, int i) {
        this.kind = i;
        this.network = network;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 treats the input as an edge and returns its incident nodes. Guava throws
                // IllegalArgumentException for an edge that is not in the network.
                return network.incidentNodes(obj);
            case 1:
                // Kind 1 and any higher value pass the network and the input to ImmutableNetwork
                // static methods.
                return ImmutableNetwork.h(network, obj);
            default:
                return ImmutableNetwork.g(network, obj);
        }
    }
}
