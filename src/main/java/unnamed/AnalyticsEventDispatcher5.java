/*
 * Defers an analytics report until the listener set delivers it. The event time and three numeric
 * values are captured when the event happens, and invoke then runs once for each AnalyticsListener
 * it is given, passing those same values every time. Selector 0 picks one
 * DefaultAnalyticsCollector entry point and any other value picks the second.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatcher5 implements ListenerSet.Event {
    // Selects which analytics event is reported.
    public final int id;
    public final AnalyticsListener.EventTime eventTime;
    public final int intValue;
    public final long firstLongValue;
    public final long secondLongValue;

    public AnalyticsEventDispatcher5(AnalyticsListener.EventTime eventTime, int intValue, long firstLongValue, long secondLongValue, int id) {
        this.id = id;
        this.eventTime = eventTime;
        this.intValue = intValue;
        this.firstLongValue = firstLongValue;
        this.secondLongValue = secondLongValue;
    }

    @Override
    public final void invoke(Object obj) {
        // The captured values are final, so every listener in one delivery sees identical numbers,
        // whatever order the listeners are called in.
        AnalyticsListener.EventTime eventTime = this.eventTime;
        switch (this.id) {
            case 0:
                DefaultAnalyticsCollector.c(eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.q(eventTime, this.intValue, this.firstLongValue, this.secondLongValue, (AnalyticsListener) obj);
                return;
        }
    }
}
