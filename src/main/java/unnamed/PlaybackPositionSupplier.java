/*
 * Serves two media3 interfaces from one captured long. As a PositionSupplier it hands the value to
 * PositionSupplier.a. As a sample-eviction function it passes the value with the sample deque to
 * SlidingWeightedAverageBandwidthStatistic.b.
 */
package unnamed;

import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class PlaybackPositionSupplier implements SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Final, so both interfaces see the same input however often or in whatever order they are
     * called.
     */
    public final long value;

    public PlaybackPositionSupplier(long j) {
        this.value = j;
    }

    @Override // androidx.media3.common.SimpleBasePlayer.PositionSupplier
    public long get() {
        return SimpleBasePlayer.PositionSupplier.a(this.value);
    }

    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
    }
}
