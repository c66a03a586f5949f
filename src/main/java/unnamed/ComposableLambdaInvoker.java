/*
 * Adapts a Composer and an int into a call that also receives a captured long and object. Selector
 * 0 sends them to AndroidCursorHandle_androidKt.b, and any other selector sends them to
 * FloatingActionButtonKt.d.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ long f$1;

    public /* synthetic */ ComposableLambdaInvoker(int i, long j, Object obj) {
        this.$switching_field = i;
        this.f$1 = j;
        this.f$0 = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        switch (this.$switching_field) {
            case 0:
                // The captured object is cast only here, at invoke time. It must be a Modifier for
                // selector 0 and a Function2 otherwise, and a mismatch surfaces as
                // ClassCastException on the first invoke rather than at construction.
                return AndroidCursorHandle_androidKt.b(this.f$1, (Modifier) this.f$0, composer, iIntValue);
            default:
                return FloatingActionButtonKt.d(this.f$1, (Function2) this.f$0, composer, iIntValue);
        }
    }
}
