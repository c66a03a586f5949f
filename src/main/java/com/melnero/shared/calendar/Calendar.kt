/*
 * Draws a Sunday-first calendar in Compose, either one week or a fixed six-week month grid.
 * CalendarView first picks the grid's start date and cell count from the mode. It then builds one
 * DayState per cell, which fixes the cell's colours, dot, text background and whether it can be
 * clicked. Finally it lays out a weekday header row and the date rows from that list. The private
 * LocalDate extensions find the Sunday start, and calendarDemo shows three sample setups.
 */
package com.melnero.shared.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.melnero.shared.calendar.cell.DateCell
import com.melnero.shared.calendar.cell.DateCellBackground
import com.melnero.shared.calendar.cell.DateCellDotColor
import com.melnero.shared.calendar.cell.DateCellTextBackground
import com.melnero.shared.calendar.cell.DateCellTextColor
import com.melnero.shared.calendar.cell.DayOfWeekCell

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Ordered Sunday first, so the header columns line up with the grid starts that startOfWeek and
 * startOfMonthWeeks return.
 */
private val WEEKDAY_NAMES = listOf("週日", "週一", "週二", "週三", "週四", "週五", "週六")

@Composable
fun CalendarView(
    date: LocalDate,
    mode: CalendarViewMode,
    selectedDate: LocalDate,
    highlightedDates: ImmutableSet<LocalDate> = persistentSetOf(),
    dotDates: ImmutableSet<LocalDate> = persistentSetOf(),
    modifier: Modifier = Modifier,
    onDateClick: (LocalDate) -> Unit = {},
) {
    // Recomputed only when date or mode changes, so every cell index below is an offset from this
    // Sunday.
    val startDate = remember(date, mode) {
        when (mode) {
            CalendarViewMode.WEEK -> date.startOfWeek()
            CalendarViewMode.MONTH -> date.startOfMonthWeeks()
        }
    }
    val dayCount = remember(mode) {
        when (mode) {
            CalendarViewMode.WEEK -> 7
            CalendarViewMode.MONTH -> 42 // always 6 fixed rows per month
        }
    }
    val displayedMonth = date.month

    // Rebuilt whenever the grid start, size, selection or marked sets change, giving a list
    // indexed row * 7 + col.
    val days = remember(startDate, dayCount, selectedDate, highlightedDates, dotDates, displayedMonth) {
        List(dayCount) { i ->
            val d = startDate.plus(i, DateTimeUnit.DAY)
            // In week mode every day counts as in-month, so days from a neighbouring month shown
            // in a week are not grayed or blocked.
            val inMonth = d.month == displayedMonth || mode == CalendarViewMode.WEEK
            val isSelected = d == selectedDate
            // "Past" means before selectedDate, not before today, so days ahead of the selection
            // turn gray and cannot be clicked.
            val isPast = d < selectedDate
            val hasBg = d in highlightedDates
            val hasDot = d in dotDates
            // A cell is clickable only when it is in the shown month and not before the selected
            // date.
            DayState(
                date = d,
                text = d.day.toString(),
                background = when {
                    !inMonth -> DateCellBackground.GRAY
                    else -> DateCellBackground.WHITE
                },
                textColor = when {
                    // Highlighting wins over selection. In the demo, the highlighted May 14 gets
                    // white text on a fill, while the selected May 12 gets blue text with a
                    // stroke.
                    hasBg -> DateCellTextColor.WHITE
                    isSelected -> DateCellTextColor.BLUE
                    !inMonth -> DateCellTextColor.GRAY
                    isPast -> DateCellTextColor.GRAY
                    else -> DateCellTextColor.BLACK
                },
                dotColor = when {
                    hasDot -> DateCellDotColor.BLUE
                    else -> DateCellDotColor.NONE
                },
                textBg = when {
                    hasBg -> DateCellTextBackground.FILL
                    isSelected -> DateCellTextBackground.STROKE
                    else -> DateCellTextBackground.NONE
                },
                clickable = inMonth && !isPast,
            )
        }
    }

    Column(
        modifier = modifier.fillMaxWidth().background(Color.White),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        ) {
            for (name in WEEKDAY_NAMES) {
                DayOfWeekCell(
                    dayOfWeek = name,
                    modifier = Modifier.weight(1f).height(24.dp),
                )
            }
        }

        // Week mode gives 7 / 7 = 1 row; month mode gives 42 / 7 = 6 rows.
        val rows = dayCount / 7
        for (row in 0 until rows) {
            // The 7:1 aspect ratio makes each row seven times as wide as it is tall, so each of
            // the seven equally weighted cells is square.
            Row(
                modifier = Modifier.fillMaxWidth().aspectRatio(7f / 1f),
            ) {
                for (col in 0 until 7) {
                    val state = days[row * 7 + col]
                    DateCell(
                        text = state.text,
                        background = state.background,
                        textColor = state.textColor,
                        dotColor = state.dotColor,
                        textBackground = state.textBg,
                        modifier = Modifier.weight(1f),
                        onClick = if (state.clickable) {
                            { onDateClick(state.date) }
                        } else {
                            // Passing null instead of a no-op lambda lets DateCell tell apart
                            // cells that take clicks.
                            null
                        },
                    )
                }
            }
        }
    }

}


@Composable
fun calendarDemo() {
    val scrollState = rememberScrollState()
    val demoModifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(top = 200.dp)
    Column(
        modifier = demoModifier,
    ) {
        // May 1, 2026 is a Friday, so startOfMonthWeeks moves back 5 days and the grid opens on
        // Sunday, April 26.
        val date = LocalDate(2026, 5, 1)
        val mode = CalendarViewMode.MONTH
        CalendarView(
            date = date,
            mode = mode,
            selectedDate = LocalDate(2026, 5, 12),
            highlightedDates = persistentSetOf(LocalDate(2026, 5, 14)),
        )

        CalendarView(
            date = LocalDate(2026, 5, 14),
            mode = CalendarViewMode.WEEK,
            selectedDate = LocalDate(2026, 5, 14),
        )

        CalendarView(
            date = LocalDate(2026, 4, 1),
            mode = CalendarViewMode.MONTH,
            selectedDate = LocalDate(2026, 4, 12),
        )
    }
}

/**
 * Gives the Saturday six days after the Sunday from startOfWeek.
 */
private fun LocalDate.endOfWeek(): LocalDate = startOfWeek().plus(6, DateTimeUnit.DAY)

/**
 * Returns the start of the calendar grid for the month containing this date.
 * Always 6 rows × 7 columns = 42 cells. If the first day of the month is not
 * Sunday, the start is adjusted back to the previous Sunday so the grid
 * displays trailing days from the previous month.
 */
private fun LocalDate.startOfMonthWeeks(): LocalDate {
    val firstDay = LocalDate(year, month, 1)
    // dayOfWeek().ordinal is 0-based index from Monday (0=Mon, 6=Sun)
    val dayOffset = (firstDay.dayOfWeek.ordinal + 1) % 7 // Sunday=0, Monday=1, ..., Saturday=6
    // A 42-cell grid always covers the month: the offset is at most 6 and a month has at most 31
    // days, so the month ends by cell 37.
    return firstDay.minus(dayOffset.toLong(), DateTimeUnit.DAY)
}

private fun LocalDate.startOfWeek(): LocalDate {
    // Sunday=0, Monday=1, ..., Saturday=6
    val daysUntilSunday = (dayOfWeek.ordinal + 1) % 7

    // A Sunday has ordinal 6, so (6 + 1) % 7 = 0 and the date is returned unchanged. A Wednesday,
    // with ordinal 2, moves back 3 days.
    return minus(daysUntilSunday.toLong(), DateTimeUnit.DAY)
}
