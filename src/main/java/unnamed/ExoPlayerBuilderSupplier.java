/*
 * Supplies a value derived from a fixed TrackSelector through a Guava Supplier, using one of two
 * static ExoPlayer.Builder methods chosen by variant.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int variant;
    public final TrackSelector trackSelector;

    public ExoPlayerBuilderSupplier(TrackSelector trackSelector, int variant) {
        this.variant = variant;
        this.trackSelector = trackSelector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Variant 0 calls s and any other value calls m; the same TrackSelector instance is passed
        // on every get call.
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.s(this.trackSelector);
            default:
                return ExoPlayer.Builder.m(this.trackSelector);
        }
    }
}
