/*
 * Draw callback that, given a DrawScope, forwards a captured colour and State to one of five draw
 * helpers across material and material3. Kind 0 is BackdropScaffold, 1 the material drawer, 2 the
 * material bottom sheet and 3 the material3 bottom sheet. Any other kind goes to the wide
 * navigation rail.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class DrawScopeLambda implements Function1 {

    /** Selects which draw call this instance forwards to. */
    public final int kind;

    /**
     * Colour held as a long and passed through unchanged.
     */
    public final long color;

    /**
     * Passed to the helper on each draw; this class does not read it.
     */
    public final State state;

    public DrawScopeLambda(long color, State state, int kind) {
        this.kind = kind;
        this.color = color;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        State state = this.state;
        long color = this.color;

        switch (kind) {
            case 0:
                // Every branch casts the argument to DrawScope, so a non-DrawScope argument fails
                // whatever the kind.
                DrawScope drawScope = (DrawScope) obj;
                return BackdropScaffoldKt.A(color, state, drawScope);
            case 1:
                DrawScope drawScope2 = (DrawScope) obj;
                return DrawerKt.A(color, state, drawScope2);
            case 2:
                DrawScope drawScope3 = (DrawScope) obj;
                return ModalBottomSheetKt.m(color, state, drawScope3);
            case 3:
                DrawScope drawScope4 = (DrawScope) obj;
                return androidx.compose.material3.ModalBottomSheetKt.e(color, state, drawScope4);
            default:
                DrawScope drawScope5 = (DrawScope) obj;
                return WideNavigationRailKt.k(color, state, drawScope5);
        }
    }
}
