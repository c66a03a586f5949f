/*
 * Wraps one CpuGaugeCollector operation as a Runnable, so it can be handed to an executor with the
 * collector and timer captured up front. The variant picks which of the collector's two static
 * methods runs.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    // Selects which collector task is run
    public final int variant;
    public final Timer timer;
    public final CpuGaugeCollector collector;

    /**
     * The timer is stored as given and read again on each run, so one instance can be run many
     * times with the same timer.
     */
    public CpuGaugeTask(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.variant = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Timer timer = this.timer;
        CpuGaugeCollector cpuGaugeCollector = this.collector;
        // Variant 0 calls CpuGaugeCollector.a; every other value calls CpuGaugeCollector.b.
        switch (i) {
            case 0:
                CpuGaugeCollector.a(cpuGaugeCollector, timer);
                return;
            default:
                CpuGaugeCollector.b(cpuGaugeCollector, timer);
                return;
        }
    }
}
