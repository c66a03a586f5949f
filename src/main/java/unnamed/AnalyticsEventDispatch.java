/*
 * Event passed to a media3 ListenerSet. For each listener it forwards a captured EventTime and
 * string to DefaultAnalyticsCollector.p0 when variant is 0, or to e0 otherwise.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventDispatch implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.p0(this.eventTime, this.name, (AnalyticsListener) listener);
                return;
            default:
                DefaultAnalyticsCollector.e0(this.eventTime, this.name, (AnalyticsListener) listener);
                return;
        }
    }

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, String name, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.name = name;
    }
}
