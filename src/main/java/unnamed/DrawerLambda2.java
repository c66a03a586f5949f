/*
 * Binds a DrawerState into a one-argument function, passing the state as the first argument in
 * both cases. Kind 0 casts the argument to Density and calls DrawerKt.a; any other kind casts it
 * to Float and calls DrawerState.a.
 */
package unnamed;

import androidx.compose.material.DrawerKt;
import androidx.compose.material.DrawerState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DrawerLambda2 implements Function1 {
    public final DrawerState state;
    public final int kind;

    public DrawerLambda2(DrawerState drawerState, int i) {
        this.kind = i;
        this.state = drawerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DrawerKt.a(state, (Density) obj);

            default:
                return DrawerState.a(state, (Float) obj);
        }
    }
}
