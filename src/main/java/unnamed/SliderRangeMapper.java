/*
 * Maps a list argument to slider state through a companion factory, passing a captured value
 * function and value range. Kind 0 uses RangeSliderState's companion and every other kind uses
 * SliderState's companion, with the same three inputs in the same order.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRangeMapper implements Function1 {
    // Selects the range slider (0) or the single slider companion.
    public final int kind;
    /**
     * Passed unchanged as the first argument to the companion's factory on every call.
     */
    public final Function0 function;
    public final ClosedFloatingPointRange range;

    public SliderRangeMapper(Function0 function0, ClosedFloatingPointRange closedFloatingPointRange, int i) {
        this.kind = i;
        this.function = function0;
        this.range = closedFloatingPointRange;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0:
                RangeSliderState.Companion companion = (RangeSliderState.Companion) null;
                Function0 function0 = this.function;
                ClosedFloatingPointRange closedFloatingPointRange = this.range;
                // The argument must be a List, or this cast throws ClassCastException. The same
                // cast applies in the other branch.
                List list = (List) p1;
                return companion.a(function0, closedFloatingPointRange, list);
            default:
                SliderState.Companion sliderCompanion = (SliderState.Companion) null;
                Function0 valueFunction = this.function;
                ClosedFloatingPointRange valueRange = this.range;
                List values = (List) p1;
                return sliderCompanion.a(valueFunction, valueRange, values);
        }
    }
}
