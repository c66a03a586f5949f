/*
 * Supplies a fixed bandwidth meter to Media3 builders in the Guava Supplier form they accept. Kind
 * 0 calls DefaultPreloadManager.Builder.a, 1 calls ExoPlayer.Builder.t and any other kind
 * ExoPlayer.Builder.i. Each call uses the same stored meter and returns that call's result.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.upstream.BandwidthMeter;

import com.google.common.base.Supplier;

public final class BandwidthMeterSupplier implements Supplier {
    public final int kind;
    public final BandwidthMeter bandwidthMeter;

    public BandwidthMeterSupplier(BandwidthMeter bandwidthMeter, int i) {
        this.kind = i;
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return DefaultPreloadManager.Builder.a(this.bandwidthMeter);
            case 1:
                return ExoPlayer.Builder.t(this.bandwidthMeter);
            default:
                return ExoPlayer.Builder.i(this.bandwidthMeter);
        }
    }
}
