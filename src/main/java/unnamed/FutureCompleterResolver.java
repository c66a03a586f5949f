/*
 * Bridges a held ListenableFuture into CallbackToFutureAdapter. When the adapter hands over its
 * Completer, the future and completer go to a Futures helper, whose return value becomes the
 * adapter's debug tag.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FutureCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final ListenableFuture future;

    public FutureCompleterResolver(int kind, ListenableFuture future) {
        this.kind = kind;
        this.future = future;
    }

    @Override 
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Object result;
        // kind 0 calls Futures.f and every other value calls Futures.c.
        switch (this.kind) {
            case 0:
                result = Futures.f(this.future, completer);
                break;
            default:
                result = Futures.c(this.future, completer);
                break;
        }
        return result;
    }
}
