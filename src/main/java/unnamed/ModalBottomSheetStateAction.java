/*
 * Turns one of four ModalBottomSheetKt operations on a captured sheet state and coroutine scope
 * into a no-argument Function0. classIds 0 to 2 box a boolean result, so invoke returns a Boolean
 * for them. Any other value returns whatever ModalBottomSheetKt.h returns, as is.
 */
package unnamed;

import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetStateAction implements Function0 {
    public final int classId;
    public final ModalBottomSheetState sheetState;
    public final CoroutineScope scope;

    public ModalBottomSheetStateAction(ModalBottomSheetState modalBottomSheetState, CoroutineScope coroutineScope, int classId) {
        this.classId = classId;
        this.sheetState = modalBottomSheetState;
        this.scope = coroutineScope;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return Boolean.valueOf(ModalBottomSheetKt.i(this.sheetState, this.scope));
            case 1:
                return Boolean.valueOf(ModalBottomSheetKt.c(this.sheetState, this.scope));
            case 2:
                return Boolean.valueOf(ModalBottomSheetKt.g(this.sheetState, this.scope));
            default:
                // There is no Boolean.valueOf in this branch, so callers cannot assume this branch
                // returns a Boolean.
                return ModalBottomSheetKt.h(this.sheetState, this.scope);
        }
    }
}
