/*
 * Colors of the dot under a date cell; NONE draws no dot.
 */
package com.melnero.shared.calendar.cell

import androidx.compose.ui.graphics.Color

enum class DateCellDotColor(val color: Color) {
    NONE(Color.Transparent),
    BLUE(Color(0xFF1675F7)),
    RED(Color(0xFFF52A7E)),
}
