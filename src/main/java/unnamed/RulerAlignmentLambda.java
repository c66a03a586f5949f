/*
 * Builds a three-argument layout measure function around one captured set of rectangle rulers.
 * invoke casts its arguments to the measure scope, the child measurable and the incoming
 * constraints. It then hands them, with the rulers, to one of two static measure routines and
 * returns that routine's result. Selector 0 picks one routine; every other value picks the other.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerAlignmentLambda implements Function3 {
    public final int kind;
    public final RectRulers rulers;

    public RulerAlignmentLambda(RectRulers rectRulers, int kind) {
        this.kind = kind;
        this.rulers = rectRulers;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        int kind = this.kind;
        // These casts run before the selector is checked, so wrong argument types fail whichever
        // routine would have been chosen.
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        RectRulers rectRulers = this.rulers;
        switch (kind) {
            case 0:
                return RulerAlignmentKt.e(rectRulers, measureScope, measurable, constraints);
            default:
                return RulerAlignmentKt.a(rectRulers, measureScope, measurable, constraints);
        }
    }
}
