/*
 * ListenerSet event that replays one DefaultAnalyticsCollector notification to an
 * AnalyticsListener, carrying an EventTime, an int and a long.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long value;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int index, long value) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.index = index;
        this.value = value;
    }

    /**
     * The swapped parameter order (long before int) is what separates this overload from the first
     * one; it sets kind 1, which leads invoke to DefaultAnalyticsCollector.a0.
     */
    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, long value, int index) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.index = index;
    }

    @Override
    public final void invoke(Object arg0) {
        // Both branches pass eventTime, index, value and the listener in the same order; only the
        // helper called differs.
        switch (kind) {
            case 0 -> {
                long value = this.value;
                AnalyticsListener session = (AnalyticsListener) arg0;
                DefaultAnalyticsCollector.e(eventTime, index, value, session);
            }
            default -> {
                int index = this.index;
                AnalyticsListener session = (AnalyticsListener) arg0;
                DefaultAnalyticsCollector.a0(eventTime, index, value, session);
            }
        }
    }
}
