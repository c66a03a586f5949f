/*
 * Supplies a placement block for OverflowMeasurePolicy. When the layout calls it with a
 * PlacementScope, the two captured lists are passed to helper a for kind 0 or to helper b
 * otherwise.
 */
package unnamed;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final int kind;
    public final ArrayList first;
    public final List second;

    /**
     * Both parameters are declared as ArrayList even though second is stored as a List, so callers
     * must supply ArrayList instances for both.
     */
    public PlacementBlock(ArrayList first, ArrayList second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        int kind = this.kind;
        List list = this.second;
        ArrayList arrayList = this.first;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) argument;
        switch (kind) {
            case 0:
                return OverflowMeasurePolicy.a(arrayList, list, placementScope);
            default:
                return OverflowMeasurePolicy.b(arrayList, list, placementScope);
        }
    }
}
