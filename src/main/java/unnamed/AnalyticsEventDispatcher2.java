/*
 * Captures an event time and an audio track config so the same pair can go to every listener in a
 * media3 ListenerSet. invoke receives each AnalyticsListener in turn and hands it, with the
 * captured pair, to a static DefaultAnalyticsCollector helper.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 calls p, and every other kind calls h0. Nothing is returned, because
        // ListenerSet.Event.invoke is void.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.p(this.eventTime, this.audioTrackConfig, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.h0(this.eventTime, this.audioTrackConfig, (AnalyticsListener) obj);
                break;
        }
    }
}
