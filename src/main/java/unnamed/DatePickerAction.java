/*
 * Holds the inputs for one of two Material 3 date helpers and runs that helper when invoked with
 * no arguments. The constructor used fixes kind. The one taking a DateInputValidator,
 * CalendarModel, DateInputFormat and MutableState sets 0 and forwards to DateInputKt.d. The one
 * taking two Longs, an IntRange and SelectableDates sets 1 and forwards to DatePickerKt.s. The
 * shared Object fields hold different types depending on kind and are cast back in invoke.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.runtime.MutableState;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class DatePickerAction implements Function0 {

    public final int kind;
    /**
     * Holds a DateInputValidator for kind 0 and a Long for kind 1; calendarOrEnd, formatOrYears
     * and stateOrDates play the same double role.
     */
    public final Object validatorOrStart;
    public final Object calendarOrEnd;
    public final Object formatOrYears;
    public final Locale locale;
    public final int flags;
    public final Object stateOrDates;

    public DatePickerAction(DateInputValidator validatorOrStart, CalendarModel calendarOrEnd,
            DateInputFormat formatOrYears, Locale locale, int flags, MutableState stateOrDates) {
        this.kind = 0;
        this.validatorOrStart = validatorOrStart;
        this.calendarOrEnd = calendarOrEnd;
        this.formatOrYears = formatOrYears;
        this.locale = locale;
        this.flags = flags;
        this.stateOrDates = stateOrDates;
    }

    /**
     * The Long parameters are boxed and may be null; invoke casts them back to Long without
     * unboxing, so a null passes straight through to DatePickerKt.s.
     */
    public DatePickerAction(Long validatorOrStart, Long calendarOrEnd, IntRange formatOrYears,
            int flags, SelectableDates stateOrDates, Locale locale) {
        this.kind = 1;
        this.validatorOrStart = validatorOrStart;
        this.calendarOrEnd = calendarOrEnd;
        this.formatOrYears = formatOrYears;
        this.flags = flags;
        this.stateOrDates = stateOrDates;
        this.locale = locale;
    }

    @Override
    public final Object invoke() {
        // The argument order differs per branch: locale comes before flags for kind 0 and comes
        // last for kind 1.
        switch (kind) {
            case 0 -> {
                return DateInputKt.d(
                        (DateInputValidator) validatorOrStart,
                        (CalendarModel) calendarOrEnd,
                        (DateInputFormat) formatOrYears,
                        locale, flags,
                        (MutableState) stateOrDates);
            }
            default -> {
                return DatePickerKt.s(
                        (Long) validatorOrStart,
                        (Long) calendarOrEnd,
                        (IntRange) formatOrYears,
                        flags,
                        (SelectableDates) stateOrDates,
                        locale);
            }
        }
    }
}
