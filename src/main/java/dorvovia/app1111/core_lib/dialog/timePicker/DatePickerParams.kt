/*
 * Parcelable argument holders for a date-range picker and a date-plus-time picker. Both keep raw
 * epoch millis and hour or minute inputs exactly as passed. Getters convert the millis to
 * LocalDate through toLocalDate and clamp defaults into range on every read, so callers can pass
 * unchecked values.
 */
package dorvovia.app1111.core_lib.dialog.timePicker

import android.os.Parcelable
import dorvovia.app1111.core_lib.extension.toLocalDate
import dorvovia.app1111.core_lib.widget.timePicker.timePicker.TimePickerView
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

sealed class DatePickerParams(
    open val title: String
) : Parcelable {
    /**
     * Parcelize writes only the constructor values to the parcel, so the derived dates below are
     * recomputed after restoring.
     */
    @Parcelize
    data class DateRangePicker(
        override val title: String = "",
        val minSelectDateMillis: Long? = null,
        val maxSelectDateMillis: Long? = null,
        val startDefaultDateMillis: Long? = null,
        val endDefaultDateMillis: Long? = null,
    ) : DatePickerParams(title) {
        /**
         * A null bound leaves that side open in coerceIn, so with no limits a default passes
         * through unchanged.
         */
        val minSelectDate: LocalDate?
            get() = minSelectDateMillis?.toLocalDate()

        val maxSelectDate: LocalDate?
            get() = maxSelectDateMillis?.toLocalDate()

        // Default dates are clamped into the selectable range
        val startDate: LocalDate?
            get() = startDefaultDateMillis?.toLocalDate()?.let { it.coerceIn(minSelectDate, maxSelectDate) }

        /**
         * coerceIn infers ChronoLocalDate because LocalDate is Comparable<ChronoLocalDate>, which
         * is why the result is cast back; a minimum after the maximum makes coerceIn throw
         * IllegalArgumentException on read.
         */
        val endDate: LocalDate?
            get() = endDefaultDateMillis?.toLocalDate()?.let { it.coerceIn(minSelectDate, maxSelectDate) }
    }

    @Parcelize
    data class DateTimePicker(
        override val title: String = "",
        val minSelectDateMillis: Long? = null,
        val maxSelectDateMillis: Long? = null,
        val defaultDateMillis: Long? = null,
        val is24Hour: Boolean = true,
        val minuteStep: TimePickerView.MinuteStep = TimePickerView.MinuteStep.ONE,
        val defaultHour: Int = 0,
        val defaultMinute: Int = 0,
    ) : DatePickerParams(title) {
        /**
         * These bounds follow the DateRangePicker rules: null means open, and an inverted range
         * makes defaultDate throw.
         */
        val minSelectDate: LocalDate?
            get() = minSelectDateMillis?.toLocalDate()

        val maxSelectDate: LocalDate?
            get() = maxSelectDateMillis?.toLocalDate()

        // Default date is clamped into the selectable range
        val defaultDate: LocalDate?
            get() = defaultDateMillis?.toLocalDate()?.let { it.coerceIn(minSelectDate, maxSelectDate) }

        /**
         * An out-of-range hour snaps to the nearest edge; for example, 25 becomes 23 and -1
         * becomes 0, whatever is24Hour says.
         */
        val validHour: Int
            get() = defaultHour.coerceIn(0, 23)

        /**
         * For example, 75 becomes 59; the minute is not rounded to minuteStep.
         */
        val validMinute: Int
            get() = defaultMinute.coerceIn(0, 59)
    }
}
