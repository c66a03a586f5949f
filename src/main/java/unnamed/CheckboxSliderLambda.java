/*
 * One class serves two unrelated replayable calls, each taking a Composer and an int: a checkbox
 * call through CheckboxKt.h and a slider call through SliderKt.q. Each constructor fixes kind
 * itself and fills shared untyped slots with its own argument types. invoke then casts those slots
 * back according to kind. Because the constructor chosen decides both kind and slot contents, the
 * casts in invoke always match.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class CheckboxSliderLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a ToggleableState for kind 0 and a SliderState for kind 1.
     */
    public final Object state;
    public final boolean enabled;
    /**
     * With the next two slots, this holds CheckboxColors and two Strokes for kind 0, or a
     * MutableInteractionSource and two Function3 values for kind 1.
     */
    public final Object colorsOrSource;
    public final Object strokeOrSlot;
    public final Object otherStrokeOrSlot;
    public final int changed;

    /**
     * Sets kind to 0. Its parameter order differs from the slider constructor: enabled comes first
     * and the modifier third, matching the order in which CheckboxKt.h receives them.
     */
    public CheckboxSliderLambda(boolean enabled, ToggleableState toggleableState, Modifier modifier, CheckboxColors checkboxColors, Stroke stroke, Stroke stroke2, int changed) {
        this.kind = 0;
        this.enabled = enabled;
        this.state = toggleableState;
        this.modifier = modifier;
        this.colorsOrSource = checkboxColors;
        this.strokeOrSlot = stroke;
        this.otherStrokeOrSlot = stroke2;
        this.changed = changed;
    }

    /**
     * Sets kind to 1, with parameters in the order in which SliderKt.q receives them.
     */
    public CheckboxSliderLambda(Modifier modifier, SliderState sliderState, boolean enabled, MutableInteractionSource mutableInteractionSource, Function3 function3, Function3 function32, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = sliderState;
        this.enabled = enabled;
        this.colorsOrSource = mutableInteractionSource;
        this.strokeOrSlot = function3;
        this.otherStrokeOrSlot = function32;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // kind can only be 0 or 1 because the constructors are its only setters, so the default
        // branch always means the slider constructor was used.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                return CheckboxKt.h(this.enabled, (ToggleableState) this.state, this.modifier, (CheckboxColors) this.colorsOrSource, (Stroke) this.strokeOrSlot, (Stroke) this.otherStrokeOrSlot, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                return SliderKt.q(this.modifier, (SliderState) this.state, this.enabled, (MutableInteractionSource) this.colorsOrSource, (Function3) this.strokeOrSlot, (Function3) this.otherStrokeOrSlot, this.changed, composer2, intValue2);
        }
    }
}
