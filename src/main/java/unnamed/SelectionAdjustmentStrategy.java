/*
 * Exposes one of five SelectionAdjustment.Companion strategies as a SelectionAdjustment object,
 * chosen by an integer code. adjust keeps no state of its own: it hands the layout straight to the
 * selected static method and returns its Selection.
 */
package unnamed;

import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionLayout;

public final class SelectionAdjustmentStrategy implements SelectionAdjustment {
    /**
     * 0 maps to d, 1 to a, 2 to e, 3 to b, and every other value to c; the letters do not follow
     * the order of the codes.
     */
    public final int kind;

    public SelectionAdjustmentStrategy(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.foundation.text.selection.SelectionAdjustment
    public final Selection adjust(SelectionLayout selectionLayout) {
        switch (this.kind) {
            case 0:
                return SelectionAdjustment.Companion.d(selectionLayout);
            case 1:
                return SelectionAdjustment.Companion.a(selectionLayout);
            case 2:
                return SelectionAdjustment.Companion.e(selectionLayout);
            case 3:
                return SelectionAdjustment.Companion.b(selectionLayout);
            default:
                return SelectionAdjustment.Companion.c(selectionLayout);
        }
    }
}
