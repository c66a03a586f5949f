/*
 * Delivers one analytics event to registered listeners. The listener set calls invoke with each
 * listener, and this object passes that listener and the captured event time to one of six
 * collector helpers chosen by mode. Every listener therefore receives the same event time for this
 * event.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int mode;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.mode) {
            case 0:
                DefaultAnalyticsCollector.b0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.m(this.eventTime, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.i0(this.eventTime, (AnalyticsListener) obj);
                return;
            case 3:
                DefaultAnalyticsCollector.b(this.eventTime, (AnalyticsListener) obj);
                return;
            case 4:
                DefaultAnalyticsCollector.t(this.eventTime, (AnalyticsListener) obj);
                return;
            // Mode 5 and any out-of-range mode land here.
            default:
                DefaultAnalyticsCollector.X(this.eventTime, (AnalyticsListener) obj);
                return;
        }
    }
}
