/*
 * Choices for the rounded square drawn behind a date cell's text.
 */
package com.melnero.shared.calendar.cell

enum class DateCellTextBackground { NONE, STROKE, FILL }
