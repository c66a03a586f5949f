/*
 * Adapts a captured flag and zero-argument function into a one-argument callback that receives a
 * GraphicsLayerScope. It forwards all three values to a static helper chosen by kind: 0 selects
 * the material3 navigation bar helper, and any other value selects the navigation rail helper.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NavigationGraphicsLayerBlock implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Function0 function;

    public NavigationGraphicsLayerBlock(boolean flag, int kind, Function0 function) {
        this.kind = kind;
        this.flag = flag;
        this.function = function;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        Function0 function = this.function;
        boolean flag = this.flag;
        // Only 0 is tested, so every other kind, negative or large, takes the rail branch. Passing
        // anything other than a GraphicsLayerScope throws ClassCastException.
        switch (this.kind) {
            case 0:
                return NavigationBarKt.e(flag, function, (GraphicsLayerScope) argument);
            default:
                return NavigationRailKt.b(flag, function, (GraphicsLayerScope) argument);
        }
    }
}
