/*
 * Holds back a call to one of two Compose text-selection routines until invoke, presenting it as a
 * Function0. The call uses the captured coroutine scope and Function1.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeSupplier implements Function0 {
    public final int selector;
    public final CoroutineScope scope;
    public final Function1 function;

    public CoroutineScopeSupplier(CoroutineScope coroutineScope, Function1 function1, int i) {
        this.selector = i;
        this.scope = coroutineScope;
        this.function = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TextFieldSelectionManager_androidKt.g(this.scope, this.function);
            // Every selector except 0 uses the TextFieldSelectionState variant; the Function1 is
            // passed through untouched in both cases.
            default:
                return TextFieldSelectionState_androidKt.f(this.scope, this.function);
        }
    }
}
