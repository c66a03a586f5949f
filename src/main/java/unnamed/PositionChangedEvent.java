/*
 * Packages one position-change notification so that a ListenerSet can deliver it to each
 * registered AnalyticsListener; invoke runs once per listener with the same captured values.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PositionChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;
    /**
     * The constructor takes reason last, but invoke passes it second, ahead of both position
     * objects.
     */
    public PositionChangedEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
    /**
     * Each object passed in is cast to AnalyticsListener, so a listener of another type throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object event) {
        DefaultAnalyticsCollector.O(
                this.eventTime,
                this.reason,
                this.oldPosition,
                this.newPosition,
                (AnalyticsListener) event
        );
    }
}
