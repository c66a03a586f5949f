/*
 * Adapts four static methods to CallbackToFutureAdapter.Resolver. Each method receives the
 * captured AtomicReference and the Completer handed to attachCompleter, and its return value
 * becomes the result of attachCompleter. The reference object itself is kept, so the resolver's
 * creator and the target method work on the same instance.
 */
package unnamed;

import androidx.camera.video.internal.encoder.BufferCopiedEncodedData;
import androidx.camera.video.internal.encoder.EncodedDataImpl;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Resolvers forwarding attachCompleter() to static methods, chosen by kind.
 * All capture a single AtomicReference.
 */
public final class EncoderCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final AtomicReference reference;

    public EncoderCompleterResolver(AtomicReference reference, int kind) {
        this.kind = kind;
        this.reference = reference;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 2 and 3 both target EncoderImpl, through q and n respectively; any value outside 0
        // to 2 calls n.
        switch (kind) {
            case 0: return BufferCopiedEncodedData.a(reference, completer);
            case 1: return EncodedDataImpl.a(reference, completer);
            case 2: return EncoderImpl.q(reference, completer);
            default: return EncoderImpl.n(reference, completer);
        }
    }
}
