/*
 * Captures an event time, an int and a boolean so DefaultAnalyticsCollector can later deliver them
 * to each AnalyticsListener in a listener set. invoke runs once per listener, with that listener
 * as its argument. The variant picks which of three static collector methods receives the captured
 * values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker6 implements ListenerSet.Event {
    public final boolean flag;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;
    public final int variant;

    public AnalyticsEventInvoker6(AnalyticsListener.EventTime eventTime, int value, int variant, boolean flag) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    /**
     * This shorter constructor fixes the variant at 1, so such instances always route to j0.
     */
    public AnalyticsEventInvoker6(AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.variant = 1;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 goes to n0, 1 to j0, and any other number to G. All three receive the same four
        // arguments in the same order.
        switch (this.variant) {
            case 0: {
                int value = this.value;
                boolean flag = this.flag;
                // The cast assumes the listener set holds only AnalyticsListener instances.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n0(this.eventTime, value, flag, analyticsListener);
                return;
            }
            case 1: {
                boolean flag = this.flag;
                int value = this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.j0(this.eventTime, value, flag, analyticsListener);
                return;
            }
            default: {
                int value = this.value;
                boolean flag = this.flag;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.G(this.eventTime, value, flag, analyticsListener);
                return;
            }
        }
    }
}
