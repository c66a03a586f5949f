/*
 * Holds the inputs that lazy grid or lazy list placement needs, so the placement can run later
 * inside a Placeable.PlacementScope. Invoking it passes the captured state, both lists and the
 * reverse-layout flag, with the scope, to the grid or the list measurer.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyPlacementBlock implements Function1 {
    // Selects whether the grid or the list placement is run.
    public final int classId;
    public final MutableState state;
    public final List positionedItems;
    public final List list;
    public final boolean reverseLayout;

    /**
     * The second parameter is stored as positionedItems and the third as list; the id comes last.
     */
    public LazyPlacementBlock(MutableState mutableState, List list, List list2, boolean z, int i) {
        this.classId = i;
        this.state = mutableState;
        this.positionedItems = list;
        this.list = list2;
        this.reverseLayout = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only id 0 runs the grid version; every other value runs the list version.
        switch (this.classId) {
            case 0:
                return LazyGridMeasureKt.a(this.state, this.positionedItems, this.list, this.reverseLayout, (Placeable.PlacementScope) obj);
            default:
                // The argument must be a Placeable.PlacementScope, or the cast throws.
                return LazyListMeasureKt.d(this.state, this.positionedItems, this.list, this.reverseLayout, (Placeable.PlacementScope) obj);
        }
    }
}
