/*
 * Runnable that calls one of four AppStartTrace static methods on a captured trace, chosen by a
 * selector fixed at construction, so each step can be posted as a plain task.
 */
package unnamed;

import com.google.firebase.perf.metrics.AppStartTrace;

public final class AppStartTraceTask implements Runnable {
    public final int selector;
    public final AppStartTrace trace;

    public AppStartTraceTask(AppStartTrace trace, int selector) {
        this.selector = selector;
        this.trace = trace;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 0:
                AppStartTrace.e(this.trace);
                return;
            case 1:
                AppStartTrace.c(this.trace);
                return;
            case 2:
                AppStartTrace.d(this.trace);
                return;
            // Selector 3 and any other unmatched value run AppStartTrace.b.
            default:
                AppStartTrace.b(this.trace);
                return;
        }
    }
}
