/*
 * Captures everything needed to draw one piece of a Material 3 date picker and replays it when
 * Compose calls invoke with a composer and change flags. The first constructor fixes kind 0 and
 * feeds DatePickerKt.C with a calendar month, a locale and selected-range info. The second fixes
 * kind 1 and feeds DateRangePickerKt.a with a content function, a calendar model and a year range.
 * Several fields are shared Object slots whose real type depends on kind, and each constructor
 * sets to null the slot only the other kind uses.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent implements Function2 {
    public final int kind;
    public final Function1 callback;
    // CalendarMonth for kind 0, Function2 for kind 1
    public final Object monthOrContent;
    /**
     * Holds a Locale for kind 0 and is null for kind 1.
     */
    public final Object locale;
    /**
     * Holds an IntRange for kind 1 and is null for kind 0.
     */
    public final Object yearRange;
    /**
     * Flags captured at construction. They are passed on ahead of the flags that arrive as the
     * second invoke argument.
     */
    public final int changedFlags;
    // SelectedRangeInfo for kind 0, CalendarModel for kind 1
    public final Object rangeInfoOrCalendarModel;
    public final long timeMillis;
    /**
     * firstMillis and secondMillis are nullable boxed values and are passed on as they are, nulls
     * included.
     */
    public final Long firstMillis;
    public final Long secondMillis;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;

    public DatePickerContent(CalendarMonth calendarMonth, Function1 function1, long j, Long l, Long l2, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int i) {
        this.kind = 0;
        this.monthOrContent = calendarMonth;
        this.callback = function1;
        this.timeMillis = j;
        this.firstMillis = l;
        this.secondMillis = l2;
        this.rangeInfoOrCalendarModel = selectedRangeInfo;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.locale = locale;
        this.yearRange = null;
        this.changedFlags = i;
    }

    /**
     * The argument order differs from the first constructor: here the two nullable millis come
     * first and the plain long third, so positional mix-ups between the two constructors are not
     * caught.
     */
    public DatePickerContent(Long l, Long l2, long j, Function2 function2, Function1 function1, CalendarModel calendarModel, IntRange intRange, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int i) {
        this.kind = 1;
        this.firstMillis = l;
        this.secondMillis = l2;
        this.timeMillis = j;
        this.monthOrContent = function2;
        this.callback = function1;
        this.rangeInfoOrCalendarModel = calendarModel;
        this.yearRange = intRange;
        this.locale = null;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts on the Object slots are safe only because kind is set solely by the
        // constructors, which always pair it with matching slot types. The second invoke argument
        // is unboxed from Integer, so it must not be null.
        switch (this.kind) {
            case 0:
                return DatePickerKt.C((CalendarMonth) this.monthOrContent, this.callback, this.timeMillis, this.firstMillis, this.secondMillis, (SelectedRangeInfo) this.rangeInfoOrCalendarModel, this.formatter, this.selectableDates, this.colors, (Locale) this.locale, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DateRangePickerKt.a(this.firstMillis, this.secondMillis, this.timeMillis, (Function2) this.monthOrContent, this.callback, (CalendarModel) this.rangeInfoOrCalendarModel, (IntRange) this.yearRange, this.formatter, this.selectableDates, this.colors, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
