/*
 * Wraps one of two static NoteCalendarKt functions as a no-argument Kotlin function. Each call
 * passes the stored CalendarViewMode and Function1 callback to the chosen function and returns its
 * result.
 */
package unnamed;

import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.NoteCalendarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NoteCalendarLambda implements Function0 {
    // Selects which calendar callback runs.
    public final int kind;
    public final CalendarViewMode mode;
    public final Function1 callback;

    public NoteCalendarLambda(CalendarViewMode mode, Function1 callback, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls runFirstModeCallback; every other value calls runSecondModeCallback.
        switch (this.kind) {
            case 0:
                return NoteCalendarKt.runFirstModeCallback(this.mode, this.callback);
            default:
                return NoteCalendarKt.runSecondModeCallback(this.mode, this.callback);
        }
    }
}
