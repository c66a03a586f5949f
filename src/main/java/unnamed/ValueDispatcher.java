/*
 * Binds an object and two booleans into a one-argument function. invoke passes them, in an order
 * that varies per kind, together with the supplied value to a selection handle, URL codec or
 * swipe-to-dismiss helper.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchorsConfig;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;

import io.ktor.http.CodecsKt;

import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements Function1 {
    public final int kind;
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * An OffsetProvider, StringBuilder or IntSize, depending on kind.
     */
    public final Object target;

    public ValueDispatcher(Object target, boolean firstFlag, boolean secondFlag, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return AndroidSelectionHandles_androidKt.h((OffsetProvider) this.target, this.firstFlag, this.secondFlag, (SemanticsPropertyReceiver) value);
            // Only kind 1 puts firstFlag before target, so its argument order differs from the
            // other two cases.
            case 1:
                return CodecsKt.d(this.firstFlag, (StringBuilder) this.target, this.secondFlag, (Byte) value);
            default:
                return SwipeToDismissBoxKt.b((IntSize) this.target, this.firstFlag, this.secondFlag, (DraggableAnchorsConfig) value);
        }
    }

    /**
     * Convenience constructor that always sets kind 1, so the codec case gets its StringBuilder
     * without the caller passing a kind.
     */
    public ValueDispatcher(boolean firstFlag, StringBuilder builder, boolean secondFlag) {
        this.kind = 1;
        this.firstFlag = firstFlag;
        this.target = builder;
        this.secondFlag = secondFlag;
    }
}
