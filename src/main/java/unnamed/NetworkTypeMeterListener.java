/*
 * Adapts a network-type change callback onto one of two bandwidth meters: the constructor fixes a
 * kind selector and a target, and each callback casts the target according to kind and forwards
 * it, with the new network type, to that meter class's static handler.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

public final class NetworkTypeMeterListener implements NetworkTypeObserver.Listener {
    /**
     * Zero routes to DefaultBandwidthMeter and any other value to ExperimentalBandwidthMeter, so
     * the target must match that class or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public NetworkTypeMeterListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.media3.common.util.NetworkTypeObserver.Listener
    public final void onNetworkTypeChanged(int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 0:
                DefaultBandwidthMeter.a((DefaultBandwidthMeter) obj, i);
                return;
            default:
                ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) obj, i);
                return;
        }
    }
}
