/*
 * Delivers one analytics event to every AnalyticsListener in a media3 ListenerSet. The set calls
 * invoke once per listener, and each call forwards the captured EventTime and long value to one of
 * four DefaultAnalyticsCollector helpers chosen by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    /**
     * Captured once, so every listener notified for this event sees the same value.
     */
    public final long value;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, long j, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.value = j;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        long j = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 selects W, 1 selects x, 2 selects j, and any other value selects i. All helpers
        // take the EventTime, then the long, then the listener.
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.W(eventTime, j, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.x(eventTime, j, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.j(eventTime, j, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.i(eventTime, j, analyticsListener);
                return;
        }
    }
}
