/*
 * Carries the rulers, width, top padding and measurable captured at layout time into a placement
 * callback, so the placement step can later run with those values plus the PlacementScope it is
 * handed. Selector 0 picks one RulerAlignmentKt entry point and any other value picks the other;
 * both receive the same five arguments in the same order.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class RulerPlacementFunction implements Function1 {
    // Selects which placement function is called.
    public final int id;
    public final Measurable measurable;
    public final int paddingTop;
    public final RectRulers rulers;
    public final int width;

    public RulerPlacementFunction(RectRulers rectRulers, int width, int paddingTop, Measurable measurable, int id) {
        this.id = id;
        this.rulers = rectRulers;
        this.width = width;
        this.paddingTop = paddingTop;
        this.measurable = measurable;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return RulerAlignmentKt.c(this.rulers, this.width, this.paddingTop, this.measurable, (Placeable.PlacementScope) obj);
            default:
                return RulerAlignmentKt.b(this.rulers, this.width, this.paddingTop, this.measurable, (Placeable.PlacementScope) obj);
        }
    }
}
