/*
 * Captures a time picker's modifier, state, colors and flags for replay as a (Composer, Integer)
 * function. Kind 0 dispatches to TimePickerKt.K, kind 1 to TimePickerKt.i, and any other kind to
 * TimePickerKt.e. Every target receives state, modifier, colors, the Composer, the stored flags
 * and the call-time Integer, in that order.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
    public final Modifier modifier;
    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int flags;
    public final int kind;

    public TimePickerComposable(Modifier modifier, TimePickerState state, TimePickerColors colors, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = state;
        this.colors = colors;
        this.flags = flags;
    }

    /**
     * Always yields kind 1 and takes colors before state, the reverse of the other constructor;
     * the two overloads are told apart by parameter order and count.
     */
    public TimePickerComposable(Modifier modifier, TimePickerColors colors, TimePickerState state, int flags) {
        this.kind = 1;
        this.modifier = modifier;
        this.colors = colors;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                return TimePickerKt.K(state, modifier, colors, (Composer) composer, this.flags, (Integer) flags);

            case 1:
                return TimePickerKt.i(state, modifier, colors, (Composer) composer, this.flags, (Integer) flags);

            default:
                return TimePickerKt.e(state, modifier, colors, (Composer) composer, this.flags, (Integer) flags);
        }
    }
}
