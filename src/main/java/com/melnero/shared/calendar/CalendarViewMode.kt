/*
 * Chooses whether the calendar shows one week or a full month.
 */
package com.melnero.shared.calendar

enum class CalendarViewMode {
    WEEK, MONTH
}
