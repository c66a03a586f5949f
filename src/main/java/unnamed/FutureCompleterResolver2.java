/*
 * Resolver for CallbackToFutureAdapter. Once the adapter supplies its completer, it hands the
 * wrapped future, a scheduled executor, a default value, a cancel flag and a timeout in
 * milliseconds, along with the completer, to Futures.a and returns its result.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;

public final class FutureCompleterResolver2 implements CallbackToFutureAdapter.Resolver {
    public final long timeoutMillis;
    public final ListenableFuture future;
    public final ScheduledExecutorService executor;
    public final Object defaultValue;
    public final boolean cancelOnTimeout;

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The argument order here differs from the constructor's: the future and executor come
        // first, and the timeout comes just before the completer.
        return Futures.a(this.future, this.executor, this.defaultValue, this.cancelOnTimeout, this.timeoutMillis, completer);
    }

    public FutureCompleterResolver2(long timeoutMillis, ScheduledExecutorService scheduledExecutorService, Object defaultValue, boolean cancelOnTimeout, ListenableFuture listenableFuture) {
        this.timeoutMillis = timeoutMillis;
        this.future = listenableFuture;
        this.executor = scheduledExecutorService;
        this.defaultValue = defaultValue;
        this.cancelOnTimeout = cancelOnTimeout;
    }
}
