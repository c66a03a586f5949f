/*
 * Four fixed date-time layouts, each compiled once from its Unicode pattern into a LocalDateTime
 * formatter. The patternless parser tries them in declaration order.
 */
package com.melnero.shared.ext

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.FormatStringsInDatetimeFormats
import kotlinx.datetime.format.byUnicodePattern

@OptIn(FormatStringsInDatetimeFormats::class)
enum class LocalDateTimePattern(pattern: String) {
    YYYY_MM_DD_HH_MM_SS("uuuu-MM-dd HH:mm:ss"),
    YYYY_MM_DD_T_HH_MM("uuuu-MM-dd'T'HH:mm"),
    YYYY_MM_DD_T_HH_MM_SS("uuuu-MM-dd'T'HH:mm:ss"),
    YYYY_MM_DD_HH_MM("uuuu-MM-dd HH:mm");

    val formatter = LocalDateTime.Format {
        byUnicodePattern(pattern)
    }
}
