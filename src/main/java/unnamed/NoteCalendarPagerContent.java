/*
 * Supplies the page content lambda for a calendar pager in month or week form. The constructor
 * captures the date, the two date sets, the selection callback, the picker state and an int. Each
 * invoke passes all six, in that order, ahead of the four values the pager gives it, to a
 * NoteCalendarKt page function.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.melnero.shared.calendar.NoteCalendarKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.datetime.LocalDate;

/**
 * Pager content lambdas forwarding to NoteCalendarKt page functions,
 * chosen by kind. Each captures six values passed ahead of the pager arguments.
 */
public final class NoteCalendarPagerContent implements Function4 {
    public final int kind;
    public final LocalDate date;
    public final ImmutableSet selectedDates;
    public final ImmutableSet markedDates;
    public final Function1 onDateSelected;
    public final MutableState pickerState;
    /**
     * Passed through unchanged as the sixth argument; nothing in this class reads it.
     */
    public final int flags;

    public NoteCalendarPagerContent(LocalDate date, ImmutableSet selectedDates,
            ImmutableSet markedDates, Function1 onDateSelected,
            MutableState pickerState, int flags, int kind) {
        this.kind = kind;
        this.date = date; this.selectedDates = selectedDates;
        this.markedDates = markedDates; this.onDateSelected = onDateSelected;
        this.pickerState = pickerState; this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        // Called with the PagerScope, the page number, the Composer and an Integer. Kind 0 gives
        // the month page and every other kind the week page, so the same captured values serve
        // either view.
        switch (kind) {
            case 0:
                return NoteCalendarKt.forwardMonthPageContent(
                        date, selectedDates, markedDates, onDateSelected,
                        pickerState, flags, (PagerScope) p1,
                        (Integer) p2, (Composer) p3, (Integer) p4);
            default:
                return NoteCalendarKt.forwardWeekPageContent(
                        date, selectedDates, markedDates, onDateSelected,
                        pickerState, flags, (PagerScope) p1,
                        (Integer) p2, (Composer) p3, (Integer) p4);
        }
    }
}
