/*
 * Adapts one captured RangeSliderState into a one-argument Kotlin function whose meaning is picked
 * by kind. Kind 0 passes a Boolean argument to RangeSliderState.a, and every other kind passes an
 * IntSize to one of two SliderKt functions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeSliderStateLambda implements Function1 {
    public final int kind;
    public final androidx.compose.material3.RangeSliderState state;

    public RangeSliderStateLambda(androidx.compose.material3.RangeSliderState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return androidx.compose.material3.RangeSliderState.a(state, (Boolean) p1);
            case 1:
                return androidx.compose.material3.SliderKt.o(state, (androidx.compose.ui.unit.IntSize) p1);
            default:
                return androidx.compose.material3.SliderKt.v(state, (androidx.compose.ui.unit.IntSize) p1);
        }
    }
}
