/*
 * Supplies the resolver that CallbackToFutureAdapter calls while building a future. It hands the
 * Completer and the captured DeferrableSurface to one of two static DeferrableSurface methods,
 * chosen by kind. Whatever that method returns is passed back from attachCompleter, and the
 * adapter uses it as the future's debug tag.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class SurfaceCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final DeferrableSurface surface;

    public SurfaceCompleterResolver(DeferrableSurface deferrableSurface, int i) {
        this.kind = i;
        this.surface = deferrableSurface;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        int i = this.kind;
        DeferrableSurface deferrableSurface = this.surface;
        // Kind 0 selects the first method, and every other value selects the second.
        switch (i) {
            case 0:
                return DeferrableSurface.a(deferrableSurface, completer);
            default:
                return DeferrableSurface.b(deferrableSurface, completer);
        }
    }
}
