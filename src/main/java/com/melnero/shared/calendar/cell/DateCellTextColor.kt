/*
 * Text colors a date cell can take, each with its Compose color and font weight; the selected
 * day's blue is set in bold.
 */
package com.melnero.shared.calendar.cell

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

enum class DateCellTextColor(val color: Color, val fontWeight: FontWeight) {
    BLACK(Color(0xFF373B4D), FontWeight.Normal),
    GRAY(Color(0xFFA1A5B4), FontWeight.Normal),
    WHITE(Color.White, FontWeight.Bold),
    BLUE(Color(0xFF1675F7), FontWeight.Bold),
}
