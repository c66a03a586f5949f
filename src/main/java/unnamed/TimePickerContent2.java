/*
 * A Compose content lambda taking a Composer and an Integer. It calls TimePickerKt.J in mode 0 and
 * TimePickerKt.I otherwise, passing the analog picker state, modifier, colors, 24-hour flag and
 * two int values captured at construction. Both targets receive the same arguments in the same
 * order.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContent2 implements Function2 {
    public final TimePickerColors $colors;
    public final boolean $is24h;
    public final Modifier $modifier;
    public final AnalogTimePickerState $state;
    public final int $with;
    public final int $without;
    public final int mode;

    /**
     * The mode is the last parameter. The two ints before it are stored as $with and $without in
     * that order, and swapping them changes what both targets receive.
     */
    public TimePickerContent2(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean z, int i, int i2, int i3) {
        this.mode = i3;
        this.$state = analogTimePickerState;
        this.$modifier = modifier;
        this.$colors = timePickerColors;
        this.$is24h = z;
        this.$with = i;
        this.$without = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // A null second argument throws NullPointerException on unboxing.
                int intValue = ((Integer) obj2).intValue();
                return TimePickerKt.J(this.$state, this.$modifier, this.$colors, this.$is24h, this.$with, this.$without, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return TimePickerKt.I(this.$state, this.$modifier, this.$colors, this.$is24h, this.$with, this.$without, composer2, intValue2);
        }
    }
}
