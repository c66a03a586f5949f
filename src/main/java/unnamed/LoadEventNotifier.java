/*
 * Carries the details of one media load event (load info, media data, an IOException and a
 * boolean) and delivers them to one listener per call through either of two media3 callback
 * interfaces. Used as a Consumer, it passes them with an event dispatcher to
 * MediaSourceEventListener.EventDispatcher.b. Used as a ListenerSet.Event, it passes them with an
 * analytics event time to DefaultAnalyticsCollector.N.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadEventNotifier implements ListenerSet.Event, Consumer {
    /**
     * Holds either a MediaSourceEventListener.EventDispatcher or an AnalyticsListener.EventTime.
     * It must match the interface the instance is invoked through, or the cast in that method
     * throws ClassCastException.
     */
    public final Object eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;
    public final IOException exception;
    public final boolean flag;

    public LoadEventNotifier(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.eventTime = obj;
        this.loadInfo = loadEventInfo;
        this.mediaData = mediaLoadData;
        this.exception = iOException;
        this.flag = z;
    }

    @Override // androidx.media3.common.util.Consumer
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher.b((MediaSourceEventListener.EventDispatcher) this.eventTime, this.loadInfo, this.mediaData, this.exception, this.flag, (MediaSourceEventListener) obj);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.eventTime, this.loadInfo, this.mediaData, this.exception, this.flag, (AnalyticsListener) obj);
    }
}
