/*
 * Runnable that hands a captured CallbackToFutureAdapter.Completer to DefaultSurfaceProcessor.k
 * when kind is 0, or to Futures.g for any other kind.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterRunnable implements Runnable {

    public final int kind;
    public final CallbackToFutureAdapter.Completer completer;

    /**
     * Takes kind first and the completer second; the completer is stored as given and used on
     * every run.
     */
    public CompleterRunnable(int kind, CallbackToFutureAdapter.Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> DefaultSurfaceProcessor.k(completer);
            default -> Futures.g(completer);
        }
    }
}
