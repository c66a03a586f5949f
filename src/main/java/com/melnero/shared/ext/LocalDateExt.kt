/*
 * Date helpers for stepping back to a week's Sunday, formatting a LocalDateTime, and parsing
 * strings into LocalDateTime. Parsing is layered: the OrNull forms trim the input and turn parse
 * errors into null. The throwing forms turn that null into an IllegalStateException. The
 * patternless forms try every LocalDateTimePattern.
 */
package com.melnero.shared.ext

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.DateTimeFormat
import kotlinx.datetime.minus

/**
 * DayOfWeek ordinals run from Monday 0 to Sunday 6, so this returns the Sunday on or before the
 * date. A Wednesday (2) steps back 3 days, and a Sunday stays put.
 */
fun LocalDate.SUNDAY() : LocalDate = this.minus((this.dayOfWeek.ordinal + 1) % 7, DateTimeUnit.DAY)

fun LocalDateTime.format(format: DateTimeFormat<LocalDateTime>) =
    format.format(this)

fun LocalDateTime.format(pattern: LocalDateTimePattern) = pattern.formatter.format(this)

fun LocalDateTime.toDateTimeString(
    separator: String = " ",
    includeSeconds: Boolean = true
): String = when {
    // Only the exact separator "T" picks a T pattern, and any other value gives a space. The
    // separator text itself is never inserted.
    includeSeconds -> when (separator) {
        "T" -> format(LocalDateTimePattern.YYYY_MM_DD_T_HH_MM_SS)
        else -> format(LocalDateTimePattern.YYYY_MM_DD_HH_MM_SS)
    }
    else -> when (separator) {
        "T" -> format(LocalDateTimePattern.YYYY_MM_DD_T_HH_MM)
        else -> format(LocalDateTimePattern.YYYY_MM_DD_HH_MM)
    }
}

fun String.toLocalDateTime(format: DateTimeFormat<LocalDateTime>): LocalDateTime =
    this.toLocalDateTimeOrNull(format) ?: throw IllegalStateException(
        "Unsupported LocalDate format: $this, format: $format"
    )

fun String.toLocalDateTime(pattern: LocalDateTimePattern): LocalDateTime =
    this.toLocalDateTimeOrNull(pattern) ?: throw IllegalStateException(
        "Unsupported LocalDate format: $this, pattern: $pattern"
    )

fun String.toLocalDateTime(): LocalDateTime =
    this.toLocalDateTimeOrNull() ?: throw IllegalStateException(
        "Unsupported LocalDate format: $this"
    )

fun String.toLocalDateTimeOrNull(format: DateTimeFormat<LocalDateTime>): LocalDateTime? =
    runCatching { LocalDateTime.parse(this.trim(), format) }.getOrNull()

fun String.toLocalDateTimeOrNull(pattern: LocalDateTimePattern): LocalDateTime? =
    this.toLocalDateTimeOrNull(pattern.formatter)

fun String.toLocalDateTimeOrNull(): LocalDateTime? {
    val trimmed = this.trim()
    // Entries are tried in declaration order and the first successful parse wins, giving null if
    // none matches.
    return LocalDateTimePattern.entries.firstNotNullOfOrNull { format ->
        trimmed.toLocalDateTimeOrNull(format)
    }
}
