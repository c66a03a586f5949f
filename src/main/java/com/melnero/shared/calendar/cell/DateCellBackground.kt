/*
 * Background colors a date cell can take, each holding its Compose color.
 */
package com.melnero.shared.calendar.cell

import androidx.compose.ui.graphics.Color

enum class DateCellBackground(val color: Color) { WHITE(Color.White), GRAY(Color(0xFFECECF2)) }
