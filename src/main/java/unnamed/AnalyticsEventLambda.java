/*
 * Captures an event time, an event name and two long values so they can be delivered to each
 * AnalyticsListener through a ListenerSet. Kind 0 forwards them to DefaultAnalyticsCollector.f and
 * any other kind to DefaultAnalyticsCollector.y, with the listener appended as the last argument.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final long startPosition;
    public final long endPosition;
    public final AnalyticsListener.EventTime eventTime;
    public final int kind;
    public final String eventName;

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, String eventName, long startPosition, long endPosition, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.eventName = eventName;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
    }

    @Override
    public final void invoke(Object listener) {
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.f(eventTime, eventName, startPosition, endPosition, (AnalyticsListener) listener);
                break;

            default:
                DefaultAnalyticsCollector.y(eventTime, eventName, startPosition, endPosition, (AnalyticsListener) listener);
                break;
        }
    }
}
