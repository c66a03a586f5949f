/*
 * Packages an EventTime and an Exception as a ListenerSet.Event, so the same error report can go
 * to each AnalyticsListener in turn. Each call to invoke receives one listener. It passes that
 * listener, with the stored pair, to one of four static DefaultAnalyticsCollector methods chosen
 * by kind.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    /**
     * The same Exception reaches every listener the event is sent to. It is passed as it is and
     * not thrown here.
     */
    public final Exception exception;
    public final int kind;

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, Exception exception, int n) {
        this.kind = n;
        this.eventTime = eventTime;
        this.exception = exception;
    }

    @Override
    public final void invoke(Object object) {
        // The object is cast to AnalyticsListener in every branch, so the listener set must hold
        // only that type.
        switch (this.kind) {
            case 0: {
                DefaultAnalyticsCollector.k(this.eventTime, this.exception, (AnalyticsListener)object);
                return;
            }
            case 1: {
                DefaultAnalyticsCollector.d0(this.eventTime, this.exception, (AnalyticsListener)object);
                return;
            }
            case 2: {
                DefaultAnalyticsCollector.Y(this.eventTime, this.exception, (AnalyticsListener)object);
                return;
            }
        }
        // Kind 3 and any value outside 0 to 2 reach l0.
        DefaultAnalyticsCollector.l0(this.eventTime, this.exception, (AnalyticsListener)object);
    }
}
