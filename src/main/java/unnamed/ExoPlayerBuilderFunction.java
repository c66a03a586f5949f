/*
 * Guava Function bound to an AnalyticsCollector: apply takes a Clock and passes both to one of two
 * ExoPlayer.Builder statics, returning their result.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class ExoPlayerBuilderFunction implements Function {
    // Selects which builder factory this function calls.
    public final int caseId;
    public final AnalyticsCollector collector;

    public ExoPlayerBuilderFunction(AnalyticsCollector analyticsCollector, int i) {
        this.caseId = i;
        this.collector = analyticsCollector;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a Clock or the cast throws; id 0 calls r, and any other id calls o.
        switch (this.caseId) {
            case 0:
                return ExoPlayer.Builder.r(this.collector, (Clock) obj);
            default:
                return ExoPlayer.Builder.o(this.collector, (Clock) obj);
        }
    }
}
