/*
 * DisposableHandle that, when disposed, runs one of three cleanup calls on its two captured
 * objects: ByteChannel.b with a Function1, HandlerContext.b with a Runnable, or
 * MulticastFileObserver.Companion.a with a String and a Function1. Both objects are stored as
 * Object, so their types must match the kind or dispose throws ClassCastException.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import io.ktor.utils.io.ByteChannel;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final /* synthetic */ class CleanupDisposable implements DisposableHandle {

    // Selects which cleanup is performed on dispose.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public CleanupDisposable(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        switch (kind) {
            case 0:
                ByteChannel.b((ByteChannel)first, (Function1)second);
                return;
            case 1:
                HandlerContext.b((HandlerContext)first, (Runnable)second);
                return;
            // Any kind above 1, and any negative kind, uses the String and Function1 pair.
            default:
                MulticastFileObserver.Companion.a((String)first, (Function1)second);
                return;
        }
    }
}
