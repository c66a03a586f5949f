/*
 * Stands in for now() of the library kotlinx-datetime-ext (com.raedghazal), which is not served
 * here: today's date in the system time zone.
 */
package com.raedghazal.kotlinx_datetime_ext

import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlin.time.Clock

fun LocalDate.Companion.now(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
