/*
 * Captures a media3 playback error and its event time so they can be delivered later to an
 * analytics listener. ListenerSet calls invoke with each listener object, and the id picks which
 * of two DefaultAnalyticsCollector statics receives the captured values.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsPlaybackErrorEvent implements ListenerSet.Event {
    // Selects which collector callback the event is forwarded to.
    public final int caseId;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    /**
     * Constructor order is event time, error, then id; the field declaration order differs.
     */
    public AnalyticsPlaybackErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.caseId = i;
        this.eventTime = eventTime;
        this.error = playbackException;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener argument is cast to AnalyticsListener; a listener of another type throws
        // ClassCastException.
        switch (this.caseId) {
            case 0:
                DefaultAnalyticsCollector.R(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            // Every id other than 0 uses DefaultAnalyticsCollector.g.
            default:
                DefaultAnalyticsCollector.g(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}
