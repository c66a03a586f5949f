/*
 * One Function1 serving two SliderState callbacks in SliderKt. Kind 0 passes an IntSize to r, and
 * any other kind passes a Float to w, both with the captured state.
 */
package unnamed;

import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class SliderStateHandler implements Function1 {
    public final int kind;
    public final SliderState state;

    public SliderStateHandler(SliderState sliderState, int i) {
        this.kind = i;
        this.state = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        SliderState sliderState = this.state;
        switch (i) {
            case 0:
                return SliderKt.r(sliderState, (IntSize) obj);
            // The argument type depends on kind, so a Float sent to a kind-0 instance, or an
            // IntSize to any other kind, throws ClassCastException.
            default:
                return SliderKt.w(sliderState, (Float) obj);
        }
    }
}
