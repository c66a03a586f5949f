/*
 * Turns a stored Decoder.Factory into a deferred no-argument supplier whose result comes from one
 * of three coil helpers.
 */
package unnamed;

import coil3.ComponentRegistry;
import coil3.decode.Decoder;
import coil3.util.UtilsKt;

import kotlin.jvm.functions.Function0;

public final class DecoderFactorySupplier implements Function0 {
    public final Decoder.Factory factory;
    public final int kind;

    public DecoderFactorySupplier(Decoder.Factory factory, int i) {
        this.kind = i;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls ComponentRegistry.Builder.a, kind 1 calls b, and any other kind calls
        // UtilsKt.a. None of them runs until invoke.
        switch (this.kind) {
            case 0:
                return ComponentRegistry.Builder.a(this.factory);
            case 1:
                return ComponentRegistry.Builder.b(this.factory);
            default:
                return UtilsKt.a(this.factory);
        }
    }
}
