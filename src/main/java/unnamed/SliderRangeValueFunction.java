/*
 * Checks a float against a range slider through one of two static SliderKt functions, selected by
 * kind, and returns the boolean result boxed. The closed range and the RangeSliderState are
 * captured at construction, so each call only supplies the value.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class SliderRangeValueFunction implements Function1 {
    public final int kind;
    public final ClosedFloatingPointRange range;
    public final RangeSliderState state;

    public SliderRangeValueFunction(ClosedFloatingPointRange closedFloatingPointRange, RangeSliderState rangeSliderState, int i) {
        this.kind = i;
        this.range = closedFloatingPointRange;
        this.state = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean x;
        int i = this.kind;
        RangeSliderState rangeSliderState = this.state;
        ClosedFloatingPointRange closedFloatingPointRange = this.range;
        // The argument must be a Float. An Integer or Double throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                x = SliderKt.x(closedFloatingPointRange, rangeSliderState, floatValue);
                break;
            default:
                x = SliderKt.m(closedFloatingPointRange, rangeSliderState, floatValue);
                break;
        }
        // The boxing happens once after the switch, so both branches share the same return path.
        return Boolean.valueOf(x);
    }
}
