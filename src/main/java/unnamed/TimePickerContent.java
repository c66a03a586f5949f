/*
 * Captures a TimePicker composable's arguments so they can be replayed as a Kotlin two-argument
 * function taking the Composer and an Integer. The two constructors differ only in parameter order
 * and in the which code they set. The constructor used therefore decides which of two static
 * TimePickerKt functions invoke calls; both functions receive the stored fields in the same order.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final int which;
    public final TimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final int layoutType;
    public final int changed;
    public final int defaultFlags;

    /**
     * Sets which to 0, selecting TimePickerKt.v; in this order the modifier comes first.
     */
    public TimePickerContent(Modifier modifier, int layoutType, TimePickerState timePickerState, int changed, TimePickerColors timePickerColors, int defaultFlags) {
        this.which = 0;
        this.modifier = modifier;
        this.layoutType = layoutType;
        this.state = timePickerState;
        this.changed = changed;
        this.colors = timePickerColors;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Sets which to 1, so any object built with this state-first order reaches the default branch
     * and TimePickerKt.p.
     */
    public TimePickerContent(TimePickerState timePickerState, Modifier modifier, TimePickerColors timePickerColors, int layoutType, int changed, int defaultFlags) {
        this.which = 1;
        this.state = timePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.layoutType = layoutType;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object forceObject) {
        Composer composer = (Composer) composerObject;
        // The Integer is unboxed here and passed as the last argument, after the stored flags.
        int intValue = ((Integer) forceObject).intValue();

        switch (this.which) {
            case 0:
                return TimePickerKt.v(this.state, this.modifier, this.colors, this.layoutType, this.changed, this.defaultFlags, composer, intValue);
            default:
                return TimePickerKt.p(this.state, this.modifier, this.colors, this.layoutType, this.changed, this.defaultFlags, composer, intValue);
        }
    }
}
