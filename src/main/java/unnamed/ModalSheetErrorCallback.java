/*
 * Adapts a one-argument function that receives a Throwable to one of two Material 3
 * ModalBottomSheetKt helpers, passing the captured sheet state and callback first.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ModalSheetErrorCallback implements Function1 {

    /**
     * Zero selects q; any other value selects k.
     */
    public final int kind;
    public final SheetState sheetState;
    public final Function0 callback;

    public ModalSheetErrorCallback(SheetState sheetState, Function0 callback, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast runs before the switch, so a non-Throwable argument fails with
        // ClassCastException for either kind, while null passes through as null.
        Throwable t = (Throwable) p1;
        switch (kind) {
            case 0:
                return ModalBottomSheetKt.q(sheetState, callback, t);
            default:
                return ModalBottomSheetKt.k(sheetState, callback, t);
        }
    }
}
