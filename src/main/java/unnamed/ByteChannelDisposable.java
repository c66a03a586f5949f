/*
 * Disposal handle that holds only a kind and captures no channel. When disposed, it calls the
 * static ByteChannel.a for kind 0 or ByteChannel.c for any other kind.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;

import kotlinx.coroutines.DisposableHandle;

public final class ByteChannelDisposable implements DisposableHandle {
    public final int kind;

    public ByteChannelDisposable(int kind) {
        this.kind = kind;
    }

    @Override // kotlinx.coroutines.DisposableHandle
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ByteChannel.a();
                return;
            default:
                ByteChannel.c();
                return;
        }
    }
}
