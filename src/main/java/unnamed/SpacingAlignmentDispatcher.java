/*
 * Supplies an alignment offset to a Compose Arrangement by delegating to one of three static
 * helpers chosen by kind. Each helper gets the stored vertical alignment, the available size and
 * the layout direction, and its result is returned unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAlignmentDispatcher implements Arrangement.SpacingAlignmentCalculator {

    public final int kind;
    public final Alignment.Vertical alignment;

    public SpacingAlignmentDispatcher(Alignment.Vertical alignment, int kind) {
        this.kind = kind;
        this.alignment = alignment;
    }

    @Override
    public final int align(int size, LayoutDirection layoutDirection) {
        switch (kind) {
            case 0:
                return Arrangement.a(alignment, size, layoutDirection);
            case 1:
                return Arrangement.d(alignment, size, layoutDirection);
            default:
                return Arrangement.Absolute.b(alignment, size, layoutDirection);
        }
    }
}
