/*
 * Wraps a SeekableTransitionState as a one-argument function whose Long argument goes to one of
 * two static helpers on that state.
 */
package unnamed;

import androidx.compose.animation.core.SeekableTransitionState;

import kotlin.jvm.functions.Function1;

public final class SeekableTransitionCallback implements Function1 {
    public final int kind;
    public final SeekableTransitionState state;

    public SeekableTransitionCallback(SeekableTransitionState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 selects c. Every other kind, not only 1, selects b.
        switch (this.kind) {
            case 0:
                return SeekableTransitionState.c(this.state, (Long) obj);
            default:
                return SeekableTransitionState.b(this.state, (Long) obj);
        }
    }
}
