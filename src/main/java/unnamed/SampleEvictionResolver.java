/*
 * Serves two unrelated callback interfaces from one class. The first constructor holds a
 * Camera2CameraControlImpl for use as a future resolver; the second holds a Clock for use as a
 * sample eviction check. The shared target field is typed Object and cast back in each method, so
 * each method only works on an instance built with the matching constructor.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

public final class SampleEvictionResolver implements CallbackToFutureAdapter.Resolver, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    /**
     * Holds either the camera control or the clock, depending on which constructor ran.
     */
    public final Object target;
    public final long maxAgeMs;

    public SampleEvictionResolver(Camera2CameraControlImpl camera2CameraControlImpl, long j) {
        this.target = camera2CameraControlImpl;
        this.maxAgeMs = j;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passes the stored long and the completer on to f and returns f's result as the
        // resolver's tag.
        return Camera2CameraControlImpl.f((Camera2CameraControlImpl) this.target, this.maxAgeMs, completer);
    }

    /**
     * Casting target to Clock throws ClassCastException on an instance built by the camera-control
     * constructor.
     */
    @Override // androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction
    public final boolean shouldEvictSample(Deque deque) {
        Clock target = (Clock) this.target;
        return SlidingWeightedAverageBandwidthStatistic.a(this.maxAgeMs, target, deque);
    }

    public SampleEvictionResolver(long j, Clock clock) {
        this.maxAgeMs = j;
        this.target = clock;
    }
}
