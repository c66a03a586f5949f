/*
 * Wraps a time picker composable as a two-argument function in the shape Compose uses for
 * composable lambdas. The caller supplies the Composer and an int. The stored state, colors and
 * captured changed value are forwarded along with them to one of three TimePickerKt functions.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimePickerContentFunction implements Function2 {
    // Selects which time picker composable is invoked.
    public final int caseId;
    public final TimePickerColors colors;
    /**
     * Changed bits captured from the enclosing call, kept separate from the int passed to invoke.
     * Both are forwarded, the captured value ahead of the Composer.
     */
    public final int changed;
    public final TimePickerState state;

    public TimePickerContentFunction(TimePickerState timePickerState, TimePickerColors timePickerColors, int changed, int caseId) {
        this.caseId = caseId;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        TimePickerState timePickerState = this.state;
        TimePickerColors timePickerColors = this.colors;
        int i = this.changed;
        Composer composer = (Composer) composerArg;
        // Unboxes the second argument; a value that is not an Integer throws before any case is
        // chosen.
        int intValue = ((Integer) changedArg).intValue();
        // Case 0 calls t, case 1 calls H, and any other value calls o. All three take the same
        // five arguments in the same order.
        switch (this.caseId) {
            case 0:
                return TimePickerKt.t(timePickerState, timePickerColors, i, composer, intValue);
            case 1:
                return TimePickerKt.H(timePickerState, timePickerColors, i, composer, intValue);
            default:
                return TimePickerKt.o(timePickerState, timePickerColors, i, composer, intValue);
        }
    }
}
