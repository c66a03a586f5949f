/*
 * Runnable that holds a ScheduledFuture and, when run, passes it to Futures.i for kind 0 or
 * Futures.b for any other kind; it keeps no other state between runs.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;

import java.util.concurrent.ScheduledFuture;

public final class FuturesCancelRunnable implements Runnable {
    public final int kind;
    public final ScheduledFuture future;

    public FuturesCancelRunnable(ScheduledFuture scheduledFuture, int i) {
        this.kind = i;
        this.future = scheduledFuture;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ScheduledFuture scheduledFuture = this.future;
        switch (i) {
            case 0:
                Futures.i(scheduledFuture);
                return;
            default:
                Futures.b(scheduledFuture);
                return;
        }
    }
}
