/*
 * Media3 listener event that captures an event time and decoder counters at construction. When
 * invoked, it hands both, plus the listener it receives, to one of four DefaultAnalyticsCollector
 * routines. invoke takes one listener per call, so every listener it is called with sees the same
 * captured values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher3 implements ListenerSet.Event {
    /**
     * Values 0 to 2 pick J, C and S; any other value picks B.
     */
    public final int caseIndex;

    public final AnalyticsListener.EventTime eventTime;

    /**
     * Held by reference, so every invocation passes the same counters object rather than a
     * per-listener snapshot.
     */
    public final DecoderCounters decoderCounters;

    public AnalyticsEventDispatcher3(AnalyticsListener.EventTime eventTime2, DecoderCounters decoderCounters2, int i) {
        this.caseIndex = i;
        this.eventTime = eventTime2;
        this.decoderCounters = decoderCounters2;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                DefaultAnalyticsCollector.J(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.C(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.S(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.B(this.eventTime, this.decoderCounters, (AnalyticsListener) obj);
                return;
        }
    }
}
