/*
 * Holds calendar view state: the shown month, the selected dates and the view mode.
 */
package com.melnero.shared.calendar

import com.raedghazal.kotlinx_datetime_ext.now

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.datetime.LocalDate
import kotlinx.datetime.yearMonth

data class NoteCalendarVO(
    val displayDate: LocalDate = LocalDate.now().yearMonth.firstDay,
    val selectedDates: ImmutableSet<LocalDate> = persistentSetOf(LocalDate.now()),
    val calendarMode: CalendarViewMode = CalendarViewMode.MONTH
)
