/*
 * Converts between epoch milliseconds, LocalDate, LocalDateTime, Calendar and strings. The
 * Calendar and string reformatting calls go through DateMethod. The java.time calls use a zone
 * that defaults to the system zone, so a round trip through toMillis and toLocalDate keeps the
 * date only when both calls use the same zone. Parsing a LocalDateTime returns null instead of
 * throwing.
 */
package dorvovia.app1111.core_lib.extension

import dorvovia.app1111.core_lib.utils.DateMethod
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import timber.log.Timber

/**
 * LocalDate 的 coerceIn 擴展函式
 * 將日期限制在指定範圍內
 * @param min 最小日期
 * @param max 最大日期
 * @return 限制在 min 和 max 之間的日期
 */
fun LocalDate.coerceIn(min: LocalDate, max: LocalDate): LocalDate {
    // Both bounds are inclusive. min is checked first, so if min comes after max, a date before
    // min still returns min.
    return when {
        this.isBefore(min) -> min
        this.isAfter(max) -> max
        else -> this
    }
}

/**
 * Calendar 的字串轉換擴展函式
 * 將 Calendar 物件格式化為字串
 * @param format 格式字串
 * @return 格式化後的日期字串
 */
fun Calendar.formatToString(format: String): String {
    return DateMethod.formatCalendar(
        calendar = this,
        outputFormat = format
    )
}

/**
 * Long 的日期差異判斷擴展函式
 * 判斷兩個時間戳記之間的差距是否超過指定天數
 * @param target 目標時間戳記
 * @param days 天數門檻
 * @return 如果差距超過指定天數則返回 true
 */
fun Long.isMoreThanDaysAway(target: Long, days: Long): Boolean {
    // abs makes the order of the two timestamps irrelevant. A gap equal to the threshold does not
    // count: with days = 1, a gap of exactly 86,400,000 ms returns false.
    val difference = abs(target - this)
    return difference > TimeUnit.DAYS.toMillis(days)
}

/**
 * String 的日期重新格式化擴展函式
 * 將日期字串從一種格式轉換為另一種格式
 * @param inputFormat 原始格式
 * @param outputFormat 目標格式
 * @return 重新格式化後的日期字串
 */
fun String.reformatDate(inputFormat: String, outputFormat: String): String? {
    return DateMethod.reformat(this, inputFormat, outputFormat)
}

/**
 * String 的 Calendar 轉換擴展函式
 * 將日期字串轉換為 Calendar 物件
 * @param format 日期格式
 * @return Calendar 物件
 */
fun String.toCalendar(format: String): Calendar? {
    return DateMethod.parseToCalendar(this, format)
}

/**
 * LocalDateTime 的格式化字串擴展函式
 * 將 LocalDateTime 格式化為指定格式的字串
 * @param pattern 日期時間格式，預設為 "yyyy/MM/dd HH:mm:ss"
 * @return 格式化後的日期時間字串
 */
fun LocalDateTime.toFormattedString(pattern: String = "yyyy/MM/dd HH:mm:ss"): String {
    // A new formatter is built on every call, and an invalid pattern throws
    // IllegalArgumentException here.
    val formatter = DateTimeFormatter.ofPattern(pattern)
    return this.format(formatter)
}

/**
 * Long 的 LocalDate 轉換擴展函式
 * 將時間戳記轉換為 LocalDate
 * @param zone 時區，預設為系統時區
 * @return LocalDate 物件
 */
fun Long.toLocalDate(zone: ZoneId = ZoneId.systemDefault()): LocalDate {
    // The same instant can fall on different dates in different zones, so the zone decides which
    // date is returned.
    return Instant.ofEpochMilli(this).atZone(zone).toLocalDate()
}

/**
 * String 的 LocalDateTime 轉換擴展函式  
 * 將字串轉換為 LocalDateTime，處理解析錯誤
 * @param pattern 日期時間格式
 * @return 解析成功則返回 LocalDateTime，失敗則返回 null
 */
fun String.toLocalDateTime(pattern: String = "yyyy-MM-dd HH:mm:ss.SSSSSS"): LocalDateTime? {
    // Any Throwable is logged and turned into null, not only parse failures. An invalid pattern,
    // which ofPattern rejects, also yields null. The default pattern needs exactly six fraction
    // digits.
    return try {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        LocalDateTime.parse(this, formatter)
    } catch (e: Throwable) {
        when (e) {
            is DateTimeParseException -> Timber.e("日期時間解析錯誤：字串 '$this' 與格式 '$pattern' 不匹配。") // 確保 Timber 已初始化
            else -> Timber.e("發生未知錯誤: ${e.message}") // 確保 Timber 已初始化
        }
        null // 解析失敗時返回 null
    }
}

/**
 * LocalDate 的毫秒時間戳記轉換擴展函式
 * 將 LocalDate 轉換為毫秒時間戳記
 * @param zone 時區，預設為系統時區
 * @return 毫秒時間戳記
 */
fun LocalDate.toMillis(zone: ZoneId = ZoneId.systemDefault()): Long {
    // Returns the instant of midnight at the start of that date in the zone. toLocalDate with the
    // same zone maps it back to the same date.
    return this.atStartOfDay(zone).toInstant().toEpochMilli()
}
