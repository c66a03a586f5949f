/*
 * Holds one event time, one format and one decoder reuse evaluation, and delivers them to each
 * AnalyticsListener that a ListenerSet passes to invoke. variant picks which
 * DefaultAnalyticsCollector static method receives the captured values plus the listener. The
 * fields never change, so the same instance can be invoked once per listener and gives each one
 * identical data.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventAction implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation evaluation;

    public AnalyticsEventAction(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.format = format;
        this.evaluation = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Both branches cast the incoming Object to AnalyticsListener and pass the captured values
        // in the same order; only the target method differs, V for 0 and w otherwise.
        switch (this.variant) {
            case 0:
                DecoderReuseEvaluation decoderReuseEvaluation = this.evaluation;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.V(this.eventTime, this.format, decoderReuseEvaluation, analyticsListener);
                return;
            default:
                DecoderReuseEvaluation defaultEvaluation = this.evaluation;
                AnalyticsListener defaultListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.w(this.eventTime, this.format, defaultEvaluation, defaultListener);
                return;
        }
    }
}
