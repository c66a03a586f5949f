/*
 * Bundles one calendar day's date and label with its chosen cell background, text colour, dot
 * colour and text background, plus whether the cell accepts taps.
 */
package com.melnero.shared.calendar

import com.melnero.shared.calendar.cell.DateCellBackground
import com.melnero.shared.calendar.cell.DateCellDotColor
import com.melnero.shared.calendar.cell.DateCellTextBackground
import com.melnero.shared.calendar.cell.DateCellTextColor

import kotlinx.datetime.LocalDate

internal data class DayState(
    val date: LocalDate,
    val text: String,
    val background: DateCellBackground,
    val textColor: DateCellTextColor,
    val dotColor: DateCellDotColor,
    val textBg: DateCellTextBackground,
    val clickable: Boolean
)
