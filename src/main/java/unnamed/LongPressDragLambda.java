/*
 * Holds one TextDragObserver and calls a helper on it only when invoked with no arguments. Kind 0
 * goes to LongPressTextDragObserverKt.d and every other kind to LongPressTextDragObserverKt.b, and
 * the helper's result is returned as is.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;

import kotlin.jvm.functions.Function0;

public final class LongPressDragLambda implements Function0 {
    public final int kind;
    public final TextDragObserver observer;

    public LongPressDragLambda(TextDragObserver observer, int kind) {
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LongPressTextDragObserverKt.d(this.observer);
            default:
                return LongPressTextDragObserverKt.b(this.observer);
        }
    }
}
