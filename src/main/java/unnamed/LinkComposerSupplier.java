/*
 * Zero-argument function that calls one of two static LinkComposer methods on the composer stored
 * at construction and returns the result.
 */
package unnamed;

import androidx.compose.runtime.LinkComposer;

import kotlin.jvm.functions.Function0;

public final class LinkComposerSupplier implements Function0 {
    public final int kind;
    public final LinkComposer composer;

    public LinkComposerSupplier(LinkComposer linkComposer, int kind) {
        this.kind = kind;
        this.composer = linkComposer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        LinkComposer linkComposer = this.composer;
        // Kind 0 calls f; any other value, including negatives, calls b.
        switch (i) {
            case 0:
                return LinkComposer.f(linkComposer);
            default:
                return LinkComposer.b(linkComposer);
        }
    }
}
