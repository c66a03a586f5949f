/*
 * Two-argument composable body that replays either CheckboxKt.d or TimePickerKt.q with captured
 * arguments, plus the Composer and boxed flags given to invoke. The ToggleableState overload sets
 * kind 0 and the AnalogTimePickerState overload sets kind 1. The state and colors fields are
 * Object because they hold checkbox types for kind 0 and time picker types for kind 1.
 */
package unnamed;

import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class CheckboxOrTimePickerContent implements Function2 {

    // 0 renders the checkbox, otherwise the time picker.
    public final /* synthetic */ int kind;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Object state;
    public final /* synthetic */ Object colors;
    public final /* synthetic */ boolean isModifiable;
    public final /* synthetic */ int changed;

    /**
     * Boolean-first overload: kind 0 passes isModifiable, state, modifier and colors in this same
     * parameter order.
     */
    public CheckboxOrTimePickerContent(final boolean isModifiable, final ToggleableState state, final Modifier modifier, final CheckboxColors colors, final int changed) {
        this.kind = 0;
        this.isModifiable = isModifiable;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
    }

    /**
     * Modifier-first overload: kind 1 passes modifier, state, colors and then isModifiable, so the
     * boolean moves from first to fourth position.
     */
    public CheckboxOrTimePickerContent(final Modifier modifier, final AnalogTimePickerState state, final TimePickerColors colors, final boolean isModifiable, final int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.isModifiable = isModifiable;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        switch (kind) {
            case 0:
                return CheckboxKt.d(isModifiable, (ToggleableState)state, modifier, (CheckboxColors)colors, changed, (Composer)composer, (Integer)flags);
            default:
                return TimePickerKt.q(modifier, (AnalogTimePickerState)state, (TimePickerColors)colors, isModifiable, changed, (Composer)composer, (Integer)flags);
        }
    }
}
