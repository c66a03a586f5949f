/*
 * Holds a single long and defers one call with it until invoke runs. Kind 0 hands it to the
 * context menu popup position provider and any other kind to Coil's memory cache builder,
 * returning that call's result.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuPopupPositionProvider;

import coil3.memory.MemoryCache;

import kotlin.jvm.functions.Function0;

public final class LongArgSupplier implements Function0 {
    public final int kind;
    public final long value;

    public LongArgSupplier(long j, int i) {
        this.kind = i;
        this.value = j;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContextMenuPopupPositionProvider.a(this.value);
            default:
                return MemoryCache.Builder.b(this.value);
        }
    }
}
