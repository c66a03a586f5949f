/*
 * Bundles an analytics event time and a MediaMetadata into a ListenerSet.Event, so the same
 * payload can be sent to every registered AnalyticsListener. The listener set calls invoke once
 * per listener. Each call forwards the captured pair and that listener to
 * DefaultAnalyticsCollector.A or n.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final /* synthetic */ class AnalyticsEventInvoker implements ListenerSet.Event {
    public final /* synthetic */ int kind;
    public final /* synthetic */ AnalyticsListener.EventTime eventTime;
    public final /* synthetic */ MediaMetadata metadata;

    public /* synthetic */ AnalyticsEventInvoker(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 selects A, and every other value selects n. The argument is cast to
        // AnalyticsListener in both branches.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.A(this.eventTime, this.metadata, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.n(this.eventTime, this.metadata, (AnalyticsListener) obj);
                return;
        }
    }
}
