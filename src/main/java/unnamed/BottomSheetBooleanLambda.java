/*
 * Binds a bottom sheet state and a coroutine scope into a no-argument callback. The callback asks
 * one of two BottomSheetScaffoldKt routines for a boolean, picked by the stored kind, and returns
 * it boxed.
 */
package unnamed;

import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.BottomSheetState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BottomSheetBooleanLambda implements Function0 {
    public final BottomSheetState sheetState;
    public final CoroutineScope coroutineScope;
    public final int kind;

    public BottomSheetBooleanLambda(BottomSheetState bottomSheetState, CoroutineScope coroutineScope, int i) {
        this.kind = i;
        this.sheetState = bottomSheetState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        boolean z;
        // Kind 0 calls k and every other kind calls f, so an out-of-range kind still produces a
        // result.
        switch (this.kind) {
            case 0:
                z = BottomSheetScaffoldKt.k(this.sheetState, this.coroutineScope);
                break;
            default:
                z = BottomSheetScaffoldKt.f(this.sheetState, this.coroutineScope);
                break;
        }
        // Boxing is required because Function0.invoke must return an Object rather than a
        // primitive boolean.
        return Boolean.valueOf(z);
    }
}
