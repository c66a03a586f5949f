/*
 * Captures sheet configuration and callbacks and, when invoked with a SheetValue, passes them
 * together with that value to the a method of SheetState.Companion.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetStateLambda implements Function1 {
    public final boolean skipPartiallyExpanded;
    public final Function0 onExpand;
    public final Function0 onHide;
    public final Function1 onValueChange;
    public final boolean enabled;
    /**
     * The argument order here differs from the call order in invoke: the received value is
     * inserted fourth, between onHide and onValueChange, and enabled moves to last.
     */
    public SheetStateLambda(boolean skipPartiallyExpanded, Function0 onExpand, Function0 onHide, Function1 onValueChange, boolean enabled) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.onExpand = onExpand;
        this.onHide = onHide;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object val) {
        boolean enabled = this.enabled;
        // The incoming object is cast to SheetValue, so any other type throws ClassCastException
        // before the call.
        SheetValue value = (SheetValue) val;
        return ((SheetState.Companion) null).a(
                this.skipPartiallyExpanded,
                this.onExpand,
                this.onHide,
                value,
                this.onValueChange,
                enabled
        );
    }
}
