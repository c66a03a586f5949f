/*
 * Places two measured children inside a Compose placement scope by handing all captured geometry
 * to BottomNavigationKt.i or NavigationRailKt.i, chosen by kind, so both navigation components
 * share one lambda class. The constructor captures every value once, and each invocation forwards
 * them unchanged in field order.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock2 implements Function1 {
    public final int kind;
    public final float progress;
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final int offset;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;

    public PlacementBlock2(float f, Placeable placeable, int i, int i2, int i3, Placeable placeable2, int i4, int i5, int i6) {
        this.kind = i6;
        this.progress = f;
        this.firstPlaceable = placeable;
        this.firstX = i;
        this.firstY = i2;
        this.offset = i3;
        this.secondPlaceable = placeable2;
        this.secondX = i4;
        this.secondY = i5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Kind 0 selects the bottom-navigation helper, and any other value selects the
        // navigation-rail helper. Both receive identical arguments.
        switch (i) {
            case 0:
                // The argument must be a Placeable.PlacementScope. Anything else throws
                // ClassCastException before the helper runs.
                return BottomNavigationKt.i(this.progress, this.firstPlaceable, this.firstX, this.firstY, this.offset, this.secondPlaceable, this.secondX, this.secondY, (Placeable.PlacementScope) obj);
            default:
                return NavigationRailKt.i(this.progress, this.firstPlaceable, this.firstX, this.firstY, this.offset, this.secondPlaceable, this.secondX, this.secondY, (Placeable.PlacementScope) obj);
        }
    }
}
