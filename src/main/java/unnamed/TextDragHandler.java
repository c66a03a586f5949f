/*
 * Adapts a TextDragObserver to a one-argument function for text gestures, passing the observer and
 * the event to one of three Compose handlers. Id 0 takes an Offset; the other ids take a
 * PointerInputChange.
 */
package unnamed;

import androidx.compose.foundation.text.LongPressTextDragObserverKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.jvm.functions.Function1;

public final class TextDragHandler implements Function1 {
    // Selects which drag callback this function forwards to.
    public final int classId;
    public final TextDragObserver observer;

    public TextDragHandler(TextDragObserver textDragObserver, int i) {
        this.classId = i;
        this.observer = textDragObserver;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument type depends on the id: an Offset for 0 and a PointerInputChange otherwise,
        // and a mismatch throws ClassCastException.
        switch (this.classId) {
            case 0:
                return LongPressTextDragObserverKt.c(this.observer, (Offset) obj);
            case 1:
                return SelectionGesturesKt.b(this.observer, (PointerInputChange) obj);
            // Any id other than 0 or 1 reaches SelectionGesturesKt.d.
            default:
                return SelectionGesturesKt.d(this.observer, (PointerInputChange) obj);
        }
    }
}
