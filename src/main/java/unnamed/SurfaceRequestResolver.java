/*
 * Supplies the resolver that CallbackToFutureAdapter calls to attach a completer. It forwards the
 * shared AtomicReference, a name string and that completer to one of three SurfaceRequest static
 * methods, chosen by variant. The field holds the same AtomicReference object the constructor
 * received, so the chosen method and the caller that built this resolver work on one shared
 * reference.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {
    public final int variant;
    public final AtomicReference reference;
    public final String name;

    public SurfaceRequestResolver(AtomicReference atomicReference, String str, int i) {
        this.variant = i;
        this.reference = atomicReference;
        this.name = str;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.variant;
        String str = this.name;
        AtomicReference atomicReference = this.reference;
        switch (i) {
            case 0:
                // Whatever the chosen method returns is handed straight back to
                // CallbackToFutureAdapter as the attach result.
                return SurfaceRequest.b(atomicReference, str, completer);
            case 1:
                return SurfaceRequest.h(atomicReference, str, completer);
            default:
                return SurfaceRequest.c(atomicReference, str, completer);
        }
    }
}
