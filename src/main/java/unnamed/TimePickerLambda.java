/*
 * Wraps a time picker state as a zero-argument function for one of four static time picker
 * routines chosen by the selector. 0, 1 and 2 each pick one routine; any other value reaches the
 * last. Each invoke passes the same captured state and returns the routine's result, with nothing
 * kept between calls.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.jvm.functions.Function0;

public final class TimePickerLambda implements Function0 {
    public final int kind;
    public final TimePickerState state;

    public TimePickerLambda(int kind, TimePickerState timePickerState) {
        this.kind = kind;
        this.state = timePickerState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TimePickerState timePickerState = this.state;
        switch (kind) {
            case 0:
                return TimePickerKt.f(timePickerState);
            case 1:
                return TimePickerKt.b(timePickerState);
            case 2:
                return TimePickerKt.j(timePickerState);
            default:
                return TimePickerKt.F(timePickerState);
        }
    }
}
