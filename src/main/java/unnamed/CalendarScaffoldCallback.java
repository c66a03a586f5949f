/*
 * A Function1 bound to a CalendarViewModel forwards one value to one of three CalendarScaffoldKt
 * actions. Kinds 0 and 1 treat the value as a LocalDate, for the date-click and scroll-to-date
 * actions. Any other kind treats it as a CalendarViewMode, for the mode-change action.
 */
package unnamed;

import com.melnero.shared.calendar.CalendarScaffoldKt;
import com.melnero.shared.calendar.CalendarViewMode;
import com.melnero.shared.calendar.CalendarViewModel;

import kotlinx.datetime.LocalDate;

public final class CalendarScaffoldCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final CalendarViewModel viewModel;

    public CalendarScaffoldCallback(CalendarViewModel calendarViewModel, int i) {
        this.kind = i;
        this.viewModel = calendarViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return CalendarScaffoldKt.onDateClickAction(this.viewModel, (LocalDate) value);
            case 1:
                return CalendarScaffoldKt.scrollToDateAction(this.viewModel, (LocalDate) value);
            default:
                return CalendarScaffoldKt.onModeChangedAction(this.viewModel, (CalendarViewMode) value);
        }
    }
}
