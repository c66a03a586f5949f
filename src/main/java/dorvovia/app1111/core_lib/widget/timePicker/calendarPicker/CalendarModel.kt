/*
 * Models one day cell of a calendar grid in two kinds: a single-pick day that carries its own
 * selected flag, and a range day whose selected flag is derived from where it sits in a range.
 */
package dorvovia.app1111.core_lib.widget.timePicker.calendarPicker

import java.time.LocalDate

sealed class CalendarModel {
    abstract val date: LocalDate
    abstract val isCurrentMonth: Boolean
    abstract val isToday: Boolean
    abstract val selected: Boolean
    abstract val enabled: Boolean
    val day get() = date.dayOfMonth

    data class SingleDay(
        override val date: LocalDate,
        override val isCurrentMonth: Boolean,
        override val isToday: Boolean = false,
        override val selected: Boolean = false,
        override val enabled: Boolean = true,
    ) : CalendarModel()

    data class RangeDay(
        override val date: LocalDate,
        override val isCurrentMonth: Boolean,
        override val isToday: Boolean = false,
        val selectionState: SelectionState = SelectionState.None,
        override val enabled: Boolean = true,
    ) : CalendarModel() {
        /**
         * Any range state counts as selected, so InRange days report true as well as Start, End
         * and StartAndEnd.
         */
        override val selected: Boolean get() = selectionState != SelectionState.None
    }
}
