/*
 * Captures every argument of a slider composable call and replays it when invoked with a Composer
 * and an Integer. The id picks the material3 or the material SliderKt entry point. The captured
 * values are fixed, so each invocation redraws with the same inputs, and only the Composer and the
 * Integer come from the caller.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The two Function2 arguments are always treated as Composer and boxed Integer, in that order.
 */
public final class SliderComposableLambda implements Function2 {
    // Selects the material3 (0) or material slider.
    public final int caseId;
    /**
     * This value is a range, not a single float, and is passed through unchanged to the target.
     */
    public final ClosedFloatingPointRange value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final ClosedFloatingPointRange valueRange;
    public final int steps;
    public final Function0 onValueChangeFinished;
    /**
     * Stored as Object because the two branches need different SliderColors classes; it is cast
     * only inside the chosen branch.
     */
    public final Object colors;
    public final int changed;
    public final int defaults;

    /**
     * Three trailing ints are positional: steps comes earlier, then changed, defaults and finally
     * the id, so swapping them compiles but changes behaviour.
     */
    public SliderComposableLambda(ClosedFloatingPointRange closedFloatingPointRange, Function1 function1, Modifier modifier, boolean z, ClosedFloatingPointRange closedFloatingPointRange2, int i, Function0 function0, Object obj, int i2, int i3, int i4) {
        this.caseId = i4;
        this.value = closedFloatingPointRange;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.valueRange = closedFloatingPointRange2;
        this.steps = i;
        this.onValueChangeFinished = function0;
        this.colors = obj;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                SliderColors sliderColors = (SliderColors) this.colors;
                // Auto-unboxing throws NullPointerException if obj2 is null.
                int intValue = (Integer) obj2;
                return SliderKt.u(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, sliderColors, this.changed, this.defaults, (Composer) obj, intValue);
            }
            default: {
                // This branch casts to androidx.compose.material.SliderColors; an instance built
                // with material3 colors and id 1 throws ClassCastException.
                androidx.compose.material.SliderColors sliderColors = (androidx.compose.material.SliderColors) this.colors;
                int intValue = (Integer) obj2;
                return androidx.compose.material.SliderKt.o(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.onValueChangeFinished, sliderColors, this.changed, this.defaults, (Composer) obj, intValue);
            }
        }
    }
}
