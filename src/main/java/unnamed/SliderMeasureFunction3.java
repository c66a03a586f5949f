/*
 * Acts as a layout measure function for a slider. The layout passes a MeasureScope, a Measurable
 * and Constraints; invoke casts them and hands them, together with the end gap and slider state
 * captured at construction, to SliderDefaults.j, returning its result unchanged.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class SliderMeasureFunction3 implements Function3 {
    public final float endGap;
    public final SliderState sliderState;


    public SliderMeasureFunction3(SliderState sliderState, float endGap) {
        this.endGap = endGap;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        Constraints constraints = (Constraints) constraintsArg;
        // The captured values come first in the call, and the three layout arguments follow in the
        // order they were received.
        return SliderDefaults.j(endGap, sliderState, measureScope, measurable, constraints);
    }
}
