/*
 * Turns a selectable-dates rule and a locale into a single-argument function over a List. Selector
 * 0 calls the date picker state companion's routine; every other value calls the date range picker
 * state companion's. Both get the same rule, locale and list, and the routine's result is
 * returned.
 */
package unnamed;

import androidx.compose.material3.DatePickerStateImpl;
import androidx.compose.material3.DateRangePickerStateImpl;
import androidx.compose.material3.SelectableDates;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class SelectableDatesLambda implements Function1 {
    public final int kind;
    public final Locale locale;
    public final SelectableDates dates;

    public SelectableDatesLambda(SelectableDates selectableDates, Locale locale, int kind) {
        this.kind = kind;
        this.dates = selectableDates;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                Locale locale = this.locale;
                // The argument must be a List or this cast throws; the element types are not
                // checked here.
                List list = (List) arg;
                return ((DatePickerStateImpl.Companion) null).b(this.dates, locale, list);
            }
            default: {
                Locale locale = this.locale;
                List list = (List) arg;
                return ((DateRangePickerStateImpl.Companion) null).b(this.dates, locale, list);
            }
        }
    }
}
