/*
 * Adapts a stored one-argument Kotlin function to a three-argument callback. Kind 0 treats the
 * three values as a cancellation cause, a value and a coroutine context for
 * CancellableContinuationImpl. Any other kind treats them as two pointer changes and an offset for
 * drag gesture detection. The stored function is passed along unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class Function3Dispatcher2 implements Function3 {

    public final int kind;

    public final Function1 function;

    public Function3Dispatcher2(Function1 onCancellation, int kind) {
        this.kind = kind;
        this.function = onCancellation;
    }

    @Override
    public final Object invoke(Object cause, Object protectedTarget, Object context) {
        final int kind = this.kind;
        final Function1 function = this.function;

        // In the drag branch all three arguments are cast to pointer and offset types, so passing
        // the cancellation-shaped values with a nonzero kind throws ClassCastException.
        switch (kind) {
            case 0: return CancellableContinuationImpl.a(function, (Throwable) cause, protectedTarget, (CoroutineContext) context);
            default: return DragGestureDetectorKt.o(function, (PointerInputChange) cause, (PointerInputChange) protectedTarget, (Offset) context);
        }
    }

}
