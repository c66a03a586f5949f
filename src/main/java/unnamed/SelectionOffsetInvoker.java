/*
 * Binds a SelectionRegistrar to a zero-argument supplier. Selector 0 returns BasicTextKt.f applied
 * to it, and any other selector returns BasicTextKt.r. The registrar is captured once, so each
 * call works on the same instance.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

import kotlin.jvm.functions.Function0;

public final class SelectionOffsetInvoker implements Function0 {
    private final /* synthetic */ int $switching_field;
    public final /* synthetic */ SelectionRegistrar f$0;

    public /* synthetic */ SelectionOffsetInvoker(SelectionRegistrar selectionRegistrar, int i) {
        this.$switching_field = i;
        this.f$0 = selectionRegistrar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$switching_field) {
            case 0:
                return BasicTextKt.f(this.f$0);
            default:
                return BasicTextKt.r(this.f$0);
        }
    }
}
