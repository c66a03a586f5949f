/*
 * Runnable that hands a MemoryGaugeCollector and a Timer to MemoryGaugeCollector.a or
 * MemoryGaugeCollector.b when run, with kind picking which, so the collector work can be scheduled
 * as a task.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final /* synthetic */ class MemoryGaugeTask implements Runnable {

    // Selects which collector task is run.
    public final /* synthetic */ int kind;
    public final /* synthetic */ MemoryGaugeCollector collector;
    public final /* synthetic */ Timer timer;

    public MemoryGaugeTask(final MemoryGaugeCollector collector, final Timer timer, final int kind) {
        this.kind = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MemoryGaugeCollector.a(collector, timer);
                return;
            // Any kind except 0 falls through to b, so an unexpected value still runs a task.
            default:
                MemoryGaugeCollector.b(collector, timer);
                return;
        }
    }
}
