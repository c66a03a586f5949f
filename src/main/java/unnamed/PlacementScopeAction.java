/*
 * Defers a single placement step. It stores a Placeable and an int offset and, when invoked with a
 * Placeable.PlacementScope, hands all three to one of four static layout helpers selected by mode,
 * returning that helper's result as is.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeAction implements Function1 {
    // Selects which placement function invoke() dispatches to
    public final int mode;
    public final Placeable placeable;
    public final int offset;

    /**
     * Offset and mode are both int and come first here, so swapping them still compiles. Mode
     * picks the helper, while offset is only passed along.
     */
    public PlacementScopeAction(int offset, int mode, Placeable placeable) {
        this.mode = mode;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object object) {
        // The cases are listed 0, 2, 1, but each one returns, so the order has no effect. Modes 0
        // and 1 reach AccessibilityUtilKt, mode 2 reaches BottomNavigationKt, and every other
        // value falls through default to ProgressIndicatorKt.q.
        switch (this.mode) {
            case 0: {
                Placeable placeable = this.placeable;
                int offset = this.offset;
                // The incoming object must be a Placeable.PlacementScope. Anything else fails the
                // cast before the helper runs.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                return AccessibilityUtilKt.e(placeable, offset, placementScope);
            }
            case 2: {
                Placeable placeable = this.placeable;
                int offset = this.offset;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                return BottomNavigationKt.g(placeable, offset, placementScope);
            }
            case 1: {
                Placeable placeable = this.placeable;
                int offset = this.offset;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                return AccessibilityUtilKt.b(placeable, offset, placementScope);
            }
            default: 
        }
        Placeable placeable = this.placeable;
        int offset = this.offset;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
        return ProgressIndicatorKt.q(placeable, offset, placementScope);
    }
}
