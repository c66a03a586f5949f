/*
 * Wraps a TooltipScope as a function of a MeasureScope. Kind 0 dispatches to TooltipKt.e and any
 * other kind to TooltipKt.b, and the same captured scope is reused on every call.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public final class TooltipMeasureFunction implements Function1 {
    public final TooltipScope scope;
    public final int kind;

    public TooltipMeasureFunction(TooltipScope tooltipScope, int i) {
        this.kind = i;
        this.scope = tooltipScope;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return TooltipKt.e(this.scope, (MeasureScope) obj);
            default:
                return TooltipKt.b(this.scope, (MeasureScope) obj);
        }
    }
}
