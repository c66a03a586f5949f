/*
 * Wraps a cache RemovalListener so that each removal notification goes to RemovalListeners.b
 * together with the executor. The wrapped listener is never called directly.
 */
package unnamed;

import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.concurrent.Executor;

public final class ExecutorRemovalListener implements RemovalListener {
    public final Executor executor;
    public final RemovalListener removalListener;

    public ExecutorRemovalListener(RemovalListener removalListener, Executor executor) {
        this.executor = executor;
        this.removalListener = removalListener;
    }

    @Override
    public final void onRemoval(RemovalNotification removalNotification) {
        // The notification is passed on unchanged. Where and when the wrapped listener runs
        // depends on that helper and the executor it receives.
        RemovalListeners.b(this.executor, this.removalListener, removalNotification);
    }
}
