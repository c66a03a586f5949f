/*
 * Parcelable parameter sets for a picker dialog: date-only, time-only, or a schedule that nests
 * one of each, all sharing a title. Dates are stored as epoch millis and converted to LocalDate on
 * every read, while hour and minute defaults are clamped when read, not at construction.
 */
package dorvovia.app1111.core_lib.dialog.timePicker

import android.os.Parcelable
import dorvovia.app1111.core_lib.extension.toLocalDate
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

sealed class TimePickerParams(
    open val title: String
) : Parcelable {
    
    @Parcelize
    data class DatePicker(
        override val title: String = "",
        val minDateMillis: Long? = null,
        val maxDateMillis: Long? = null,
        val defaultDateMillis: Long? = null,
        val includeYear: Boolean = true
    ) : TimePickerParams(
        title = title
    ) {
        /**
         * A null bound leaves that side open when defaultDate clamps; if min maps to a later date
         * than max, coerceIn throws IllegalArgumentException on reading defaultDate.
         */
        val minDate: LocalDate?
            get() = minDateMillis?.toLocalDate()
        val maxDate: LocalDate?
            get() = maxDateMillis?.toLocalDate()
        // Default date clamped into the optional min/max bounds
        val defaultDate: LocalDate?
            get() = defaultDateMillis?.toLocalDate()?.coerceIn(minDate, maxDate)
    }
    
    @Parcelize
    data class TimePicker(
        override val title: String = "",
        val is24Hour: Boolean = true,
        val minuteStep: TimePickerView.MinuteStep = TimePickerView.MinuteStep.ONE,
        val defaultHour: Int = 0,
        val defaultMinute: Int = 0,
    ) : TimePickerParams(
        title = title
    ) {
        /**
         * Out-of-range values are pinned, e.g. defaultHour 25 reads as 23 and -4 as 0, while the
         * stored field keeps its raw value.
         */
        val validHour: Int
            get() = defaultHour.coerceIn(0, 23)
        val validMinute: Int
            get() = defaultMinute.coerceIn(0, 59)
    }
    
    /**
     * Each nested picker keeps its own title, separate from this schedule's title.
     */
    @Parcelize
    data class SchedulePicker(
        override val title: String = "",
        val datePicker: DatePicker = DatePicker(),
        val timePicker: TimePicker = TimePicker()
    ) : TimePickerParams(
        title = title
    )
}
