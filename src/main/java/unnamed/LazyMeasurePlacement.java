/*
 * Captures two lists and a reverse flag so a lazy layout's placement step can run later as a
 * one-argument function of the placement scope. Kind 0 sends them to the grid routine and any
 * other kind to the list routine. The order is always first, second, reverse, scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Placement callbacks for lazy list and lazy grid measurement, selected by kind.
public final class LazyMeasurePlacement implements Function1 {
    public final int $kind;
    public final List first;
    public final List second;
    /**
     * Passed unchanged as the third argument; this class does not interpret it.
     */
    public final boolean reverse;

    public LazyMeasurePlacement(List list, List list2, boolean z, int i) {
        this.$kind = i;
        this.first = list;
        this.second = list2;
        this.reverse = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p) {
        // The scope arrives only at placement time, which is why the lists are held until then
        // instead of being used during measurement.
        switch (this.$kind) {
            case 0:
                boolean z = this.reverse;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p;
                return LazyGridMeasureKt.b(this.first, this.second, z, placementScope);
            default:
                boolean z2 = this.reverse;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) p;
                return LazyListMeasureKt.a(this.first, this.second, z2, placementScope2);
        }
    }
}
