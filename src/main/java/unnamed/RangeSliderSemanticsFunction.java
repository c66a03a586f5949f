/*
 * Builds semantics for a range slider as a one-argument function over the semantics receiver. The
 * enabled flag, the slider state and the value range are captured once. Kind 0 forwards them to
 * SliderKt.h and any other kind to SliderKt.f. The state is held by reference, so each call sees
 * whatever that state holds at the time of the call.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RangeSliderSemanticsFunction implements Function1 {
    public final int kind;
    public final ClosedFloatingPointRange valueRange;
    public final boolean enabled;
    public final RangeSliderState state;

    /**
     * The constructor takes enabled first and the range third, unlike the field order, and kind
     * always comes last.
     */
    public RangeSliderSemanticsFunction(boolean z, RangeSliderState rangeSliderState, ClosedFloatingPointRange closedFloatingPointRange, int i) {
        this.kind = i;
        this.enabled = z;
        this.state = rangeSliderState;
        this.valueRange = closedFloatingPointRange;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SliderKt.h(this.enabled, this.state, this.valueRange, (SemanticsPropertyReceiver) obj);
            default:
                return SliderKt.f(this.enabled, this.state, this.valueRange, (SemanticsPropertyReceiver) obj);
        }
    }
}
