/*
 * Wraps a call to AlertDialogKt.a or AlertDialogKt.c as a two-argument function that receives a
 * Composer and an int. The constructor captures a callback, a modifier, dialog properties, a
 * content function and two ints. invoke forwards these in the constructor's parameter order,
 * followed by the Composer and the int it is given. The selector, passed last to the constructor,
 * is 0 for a and any other value for c.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogInvoker implements Function2 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ DialogProperties f$0;
    public final /* synthetic */ int f$1;
    public final /* synthetic */ Function2 f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Modifier f$4;
    public final /* synthetic */ int f$9;

    public /* synthetic */ AlertDialogInvoker(Function0 function0, Modifier modifier, DialogProperties dialogProperties, Function2 function2, int i, int i2, int i3) {
        this.$switching_field = i3;
        this.f$3 = function0;
        this.f$4 = modifier;
        this.f$0 = dialogProperties;
        this.f$2 = function2;
        this.f$9 = i;
        this.f$1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unboxing throws NullPointerException if the second argument is null, and either cast
        // throws ClassCastException on a wrong type, before any target runs.
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$switching_field) {
            case 0:
                return AlertDialogKt.a(this.f$3, this.f$4, this.f$0, this.f$2, this.f$9, this.f$1, composer, iIntValue);
            default:
                return AlertDialogKt.c(this.f$3, this.f$4, this.f$0, this.f$2, this.f$9, this.f$1, composer, iIntValue);
        }
    }
}
