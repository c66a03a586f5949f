/*
 * Fits three Compose drawing routines to the Function1 shape, so one object can be passed where a
 * lambda taking a draw scope is expected. The selector picks the routine, and the stored long and
 * argument are passed along with the scope received at call time.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawScopeInvoker implements Function1 {
    public final int selector;
    public final long value;
    /**
     * Holds a Function0 for selectors 0 and 1 and a PaddingValues otherwise; a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object argument;

    public DrawScopeInvoker(int selector, long value, Object argument) {
        this.selector = selector;
        this.value = value;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.selector) {
            case 0:
                return DrawerKt.v(this.value, (Function0) this.argument, (DrawScope) p0);
            case 1:
                return NavigationDrawerKt.h(this.value, (Function0) this.argument, (DrawScope) p0);
            default:
                return OutlinedTextFieldKt.b(this.value, (PaddingValues) this.argument, (ContentDrawScope) p0);
        }
    }
}
