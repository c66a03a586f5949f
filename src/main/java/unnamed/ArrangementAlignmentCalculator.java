/*
 * Adapts a captured horizontal Alignment to Arrangement.SpacingAlignmentCalculator, whose align
 * takes a size and a LayoutDirection and returns an int. classId chooses the delegate: 0
 * Arrangement.b, 1 Arrangement.c, 2 Arrangement.Absolute.a, and any other value
 * Arrangement.Absolute.c. Each receives the alignment, size and direction unchanged.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class ArrangementAlignmentCalculator implements Arrangement.SpacingAlignmentCalculator {
    public final int classId;
    public final Alignment.Horizontal alignment;

    public ArrangementAlignmentCalculator(Alignment.Horizontal horizontal, int classId) {
        this.classId = classId;
        this.alignment = horizontal;
    }

    @Override // androidx.compose.foundation.layout.Arrangement.SpacingAlignmentCalculator
    public final int align(int size, LayoutDirection layoutDirection) {
        switch (this.classId) {
            case 0:
                return Arrangement.b(this.alignment, size, layoutDirection);
            case 1:
                return Arrangement.c(this.alignment, size, layoutDirection);
            case 2:
                return Arrangement.Absolute.a(this.alignment, size, layoutDirection);
            // Values below 0 or above 2 all fall through to this branch.
            default:
                return Arrangement.Absolute.c(this.alignment, size, layoutDirection);
        }
    }
}
