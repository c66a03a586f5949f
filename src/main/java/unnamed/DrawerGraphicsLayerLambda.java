/*
 * One-argument callback that receives a GraphicsLayerScope and passes it on to
 * NavigationDrawerKt.F when kind is 0, or to NavigationDrawerKt.G otherwise. The captured
 * DrawerPredictiveBackState and boolean flag go with it.
 */
package unnamed;

import androidx.compose.material3.DrawerPredictiveBackState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function1;

public final class DrawerGraphicsLayerLambda implements Function1 {
    public final int kind;
    public final DrawerPredictiveBackState state;
    public final boolean flag;

    public DrawerGraphicsLayerLambda(DrawerPredictiveBackState drawerPredictiveBackState, boolean flag, int kind) {
        this.kind = kind;
        this.state = drawerPredictiveBackState;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // The argument is cast only inside each case, so anything other than a GraphicsLayerScope
        // fails with a ClassCastException at invoke. The result of F or G is returned as is.
        switch (this.kind) {
            case 0:
                boolean flag = this.flag;
                GraphicsLayerScope scope = (GraphicsLayerScope) p1;
                return NavigationDrawerKt.F(this.state, flag, scope);
            default:
                boolean flag2 = this.flag;
                GraphicsLayerScope scope2 = (GraphicsLayerScope) p1;
                return NavigationDrawerKt.G(this.state, flag2, scope2);
        }
    }
}
