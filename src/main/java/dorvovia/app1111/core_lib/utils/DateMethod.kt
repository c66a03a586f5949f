/*
 * Converts between calendar days, epoch milliseconds, formatted strings and second counts, using
 * java.time for day boundaries and SimpleDateFormat for strings. Every string method builds its
 * own SimpleDateFormat with the default locale on each call, so no formatter is shared. The
 * isOverX overloads without a TimeZone forward to the ones that take one, passing
 * TimeZone.getDefault. Those overloads compare the absolute gap between now and the parsed
 * instant. Depending on the method, a parse failure becomes false, null, zero or the current time
 * instead of propagating.
 */
package dorvovia.app1111.core_lib.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

import timber.log.Timber

object DateMethod {
    /**
     * These are Long, so hours * ONE_HOUR_MILLIS is computed in Long and cannot overflow Int. For
     * example, 24 hours is 86,400,000 ms.
     */
    private const val ONE_MIN_MILLIS = 60_000L
    private const val ONE_HOUR_MILLIS = ONE_MIN_MILLIS * 60

    /**
     * 取得當地日期的起始時間（例如：今天 00:00:00）。
     *
     * 本函式利用傳入的 [ZoneId]（預設值為系統的預設時區）來決定當前日期所在的時區，
     * 並將時間設定為當天的 00:00:00.000。
     *
     * @param zone 使用者所在的時區，預設為 [ZoneId.systemDefault]
     * @return 表示當地當天 00:00:00 的毫秒級時間戳記
     *
     * 使用範例：
     * ```
     * val startOfDayMillis = DateMethod.atNowStartOfDayMillis()
     * ```
     */
    @JvmStatic
    @JvmOverloads
    fun atNowStartOfDayMillis(
        zone: ZoneId = ZoneId.systemDefault()
    ): Long = LocalDate.now(zone)
        .atStartOfDay(zone) // 指定時區
        .toInstant()
        .toEpochMilli()

    /**
     * 根據傳入的年、月、日，建立該日期當地時區的起始時間（00:00:00.000）。
     *
     * 此函式利用 Java 8 的時間 API（[LocalDate]、[ZoneId]、[Instant]）
     * 來取得某一天在特定時區的開始時間，並轉換成毫秒級時間戳記（epoch millis）。
     *
     * 範例用途：
     * - 取得「今天 00:00:00」的時間
     * - 若指定特定時區，可對應該時區的當天起始時間
     *
     * @param year 年份（例如 2025）
     * @param month 月份（1–12）
     * @param day 日期（1–31）
     * @param zone 時區，預設為系統預設時區 [ZoneId.systemDefault]
     * @return 該日期當地時間 00:00:00.000 的毫秒級時間戳
     */
    @JvmStatic
    @JvmOverloads
    fun atStartOfDayMillis(
        year: Int,
        month: Int,
        day: Int,
        zone: ZoneId = ZoneId.systemDefault()
    ): Long = LocalDate.of(year, month, day)
        .atStartOfDay(zone)
        .toInstant()
        .toEpochMilli()

    /**
     * 根據傳入的年、月、日，建立該日期當地時區的「一天結束時間」（23:59:59.999）。
     *
     * 本函式會將指定日期的時間設定為「下一天的起始時間減去 1 奈秒」，
     * 也就等同於當天的最後一毫秒，例如：
     * 2025-10-27 的結束時間會是 2025-10-27T23:59:59.999。
     *
     * @param year 年份（例如 2025）
     * @param month 月份（1–12）
     * @param day 日期（1–31）
     * @param zone 時區，預設為系統預設時區 [ZoneId.systemDefault]
     * @return 指定日期當地時間 23:59:59.999 的毫秒級時間戳
     */
    @JvmStatic
    @JvmOverloads
    fun atEndOfDayMillis(
        year: Int,
        month: Int,
        day: Int,
        zone: ZoneId = ZoneId.systemDefault()
    ): Long = LocalDate.of(year, month, day)
        .plusDays(1)
        .atStartOfDay(zone)
        .minusNanos(1)
        .toInstant()
        .toEpochMilli()

    /**
     * 取得「今天」日期在當地時區的結束時間（23:59:59.999）。
     *
     * 本函式會取得系統當下的日期，並依指定時區計算當天的最後一毫秒時間。
     * 例如若使用者在台灣時區（UTC+8），結果會回傳該日台灣時間的 23:59:59.999。
     *
     * @param zone 時區，預設為系統預設時區（[ZoneId.systemDefault]）
     * @return 當地「今天」23:59:59.999 的毫秒級時間戳
     */
    @JvmStatic
    @JvmOverloads
    fun atNowEndOfDayMillis(
        zone: ZoneId = ZoneId.systemDefault()
    ): Long = LocalDate.now(zone)
        .plusDays(1)
        .atStartOfDay(zone)
        .minusNanos(1)
        .toInstant()
        .toEpochMilli()

    /**
     * 判斷某個時間戳是否已經超過 24 小時。
     * @param timeStr 時間字串
     * @param pattern 解析用 SimpleDateFormat 格式
     */
    @JvmStatic
    fun isOverXHours(timeStr: String?, pattern: String) =
        isOverXHours(timeStr, 24, pattern, TimeZone.getDefault())

    /**
     * 判斷某個時間戳是否已經超過 X 分鐘。
     *
     * @param timeStr 時間字串，例如 ISO8601 (`2025-10-27T12:00:00Z`) 或其他可被 [SimpleDateFormat] 解析的格式。
     * @param minutes 檢查的分鐘數，例如   * 若傳入 1 表示檢查是否超過 1 分鐘；
     *   若傳入 10 表示檢查是否超過 10 分鐘。
     * @param pattern 用於解析日期的格式 (例如 `"yyyy-MM-dd HH:mm:ss"`)
     *
     * @return `true` 表示目前時間與 [timeStr] 的差距已超過 [minutes] 分鐘；
     * 若解析錯誤或差距未超過，回傳 `false`。
     */
    @JvmStatic
    fun isOverXMinutes(
        timeStr: String?,
        minutes: Int,
        pattern: String
    ) = isOverXMinutes(timeStr, minutes, pattern, TimeZone.getDefault())

    /**
     * 判斷某個時間戳是否已經超過 X 小時。
     *
     * @param timeStr 時間字串，例如 ISO8601 ("2025-10-27T12:00:00Z") 或其他可被 [SimpleDateFormat] 解析的格式。
     * @param hours 檢查的小時數，例如
     *   - 若傳入 1 表示檢查是否超過 1 小時；
     *   - 若傳入 24 表示檢查是否超過 24 小時。
     * @param pattern 用於解析日期的格式 (例如 `"yyyy-MM-dd HH:mm:ss"`)
     *
     * 判斷邏輯：
     *   - 若傳入空字串、null 或解析錯誤，直接回傳 false
     *   - 若差距小於或等於 [hours]，回傳 false
     *   - 若差距超過 [hours]，回傳 true
     */
    @JvmStatic
    fun isOverXHours(
        timeStr: String?,   // 時間字串
        hours: Int,         // 要檢查的小時數，例如 1 表示 1 小時，24 表示 24 小時
        pattern: String,    // 日期格式
    ): Boolean = isOverXHours(timeStr, hours, pattern, TimeZone.getDefault())

    /**
     * 計算從 [beforeTimestamp] 到 [afterTimestamp] 的毫秒差值。
     *
     * @param beforeTimestamp 起始時間字串，例如 `"2025-10-27 08:00:00"`；
     * 若為 null 或空白則視為當前時間，解析失敗則視為 0。
     * @param afterTimestamp 結束時間字串；若為 null、空白或解析失敗，則視為當前時間。
     * @param pattern 日期格式字串，例如 `"yyyy-MM-dd HH:mm:ss"`。
     * @param timeZone 解析時使用的時區，預設為 [TimeZone.getDefault]。
     * @return 結束時間減去起始時間的毫秒數，小於 0 時回傳 0。
     */
    @JvmStatic
    @JvmOverloads
    fun calculateRemainingMillis(
        beforeTimestamp: String? = null,
        afterTimestamp: String? = null,
        pattern: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ): Long {
        // The zone set here decides how a pattern without an offset is read. A string that carries
        // its own offset uses that offset instead.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }
        // Read once so that a blank start and a blank end give the same instant and a result of
        // exactly 0.
        val now = System.currentTimeMillis()

        val startTime = if (beforeTimestamp.isNullOrBlank()) {
            now
        } else {
            // An unparseable start falls back to 0, the epoch, so the result becomes the full end
            // time in milliseconds.
            runCatching { formatter.parse(beforeTimestamp)?.time ?: 0L }
                .getOrDefault(0L)
        }

        val endTime = if (afterTimestamp.isNullOrBlank()) {
            now
        } else {
            // An unparseable end falls back to now, so the result is measured from the start up to
            // the current time.
            runCatching { formatter.parse(afterTimestamp)?.time ?: now }
                .getOrDefault(now)
        }

        // Negative gaps are clamped to 0. A start of 10:00 and an end of 09:30 give 0, while the
        // reverse gives 1,800,000.
        return (endTime - startTime).coerceAtLeast(0L)
    }

    /**
     * Returns the seconds from start to end, which are negative when end comes first, or null when
     * either side is null.
     */
    fun calculateDurationInSeconds(startDateTime: LocalDateTime?, endDateTime: LocalDateTime?): Long? {
        if (startDateTime == null || endDateTime == null) return null

        // Any exception from Duration is logged through Timber and becomes null, not a crash.
        return runCatching {
            val duration = Duration.between(startDateTime, endDateTime)
            duration.toSeconds()
        }.onFailure {
            Timber.e("計算 Duration 發生錯誤: ${it.message}")
        }.getOrNull()
    }

    /**
     * 將 Calendar 物件轉換為指定格式的字串。
     *
     * @param calendar 要轉換的時間物件
     * @param outputFormat 想要的輸出格式（例如 "yyyy-MM-dd HH:mm:ss"）
     * @return 格式化後的字串
     */
    fun formatCalendar(calendar: Calendar, outputFormat: String): String {
        // The formatter uses the device default zone, not the calendar's own zone. The output
        // therefore shows the calendar's instant as device-local time.
        val formatter = SimpleDateFormat(outputFormat, Locale.getDefault())
        return formatter.format(calendar.time)
    }

    /**
     * Splits a count of seconds into h:mm:ss, or m:ss under an hour. For example, 3725 gives
     * 3725/3600 = 1 hour, 125/60 = 2 minutes and 5 seconds, so "1:02:05". An input of 65 gives
     * "1:05".
     */
    fun formatDuration(duration: Int): String {
        val hours = duration / 3600
        val minutes = (duration % 3600) / 60
        val seconds = duration % 60
        return if (hours > 0) {
            // Minutes and seconds are padded to two digits but hours are not, so 36000 gives
            // "10:00:00".
            String.format("%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format("%d:%02d", minutes, seconds)
        }
    }

    /**
     * 將指定格式的時間字串轉換為 Calendar 物件。
     *
     * @param dateStr 時間字串
     * @param inputFormat 輸入字串的格式（例如 "yyyy-MM-dd'T'HH:mm:ss"）
     * @return 轉換後的 Calendar，若解析失敗則回傳 null
     */
    fun parseToCalendar(dateStr: String, inputFormat: String): Calendar? {
        // Both a bad pattern, which throws in the constructor, and an unparseable string end up in
        // runCatching and give null. The text is read in the device default zone.
        val date = runCatching {
            val parser = SimpleDateFormat(inputFormat, Locale.getDefault())
            parser.parse(dateStr)
        }.getOrNull()
        return date?.let {
            // A new Calendar in the default zone and locale, set to the parsed instant.
            Calendar.getInstance().apply { time = it }
        }
    }

    /**
     * 轉換日期格式：
     * @param dateString 原始時間字串
     * @param inputFormat 原始字串格式
     * @param outputFormat 想輸出的格式
     * @return 轉換後的時間字串；若轉換失敗回傳null
     */
    fun reformat(
        dateString: String,
        inputFormat: String,
        outputFormat: String
    ): String? {
        // Both formatters are built inside runCatching, so a bad pattern or a bad date string
        // returns null. Both use the default zone, so the clock time is carried over unchanged
        // unless a pattern includes a zone field.
        return runCatching {
            val inputFormatDate = SimpleDateFormat(inputFormat, Locale.getDefault())
            val outputFormatDate = SimpleDateFormat(outputFormat, Locale.getDefault())
            inputFormatDate.parse(dateString)?.let { outputFormatDate.format(it) }
        }.getOrNull()
    }

    /**
     * 判斷某個時間戳是否已經超過 X 小時。
     *
     * @param timeStr 時間字串，例如 ISO8601 ("2025-10-27T12:00:00Z") 或其他可被 [SimpleDateFormat] 解析的格式。
     * @param hours 檢查的小時數，例如
     *   - 若傳入 1 表示檢查是否超過 1 小時；
     *   - 若傳入 24 表示檢查是否超過 24 小時。
     * @param pattern 用於解析日期的格式 (例如 `"yyyy-MM-dd HH:mm:ss"`)
     * @param timeZone 指定解析字串時的時區
     *
     * 判斷邏輯：
     *   - 若傳入空字串、null、負數小時或解析錯誤，直接回傳 false
     *   - 若差距小於或等於 [hours]，回傳 false
     *   - 若差距超過 [hours]，回傳 true
     */
    @JvmStatic
    fun isOverXHours(
        timeStr: String?,   // 時間字串
        hours: Int,         // 要檢查的小時數，例如 1 表示 1 小時，24 表示 24 小時
        pattern: String,    // 日期格式
        timeZone: TimeZone  // 時區
    ): Boolean {
        // Blank input and negative hours return false before any parsing. Zero hours is allowed
        // and means any gap above 0 ms counts.
        if (timeStr.isNullOrBlank() || hours < 0) return false

        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }

        return try {
            // 解析輸入的時間字串為 Date
            val parsedDate = dateFormat.parse(timeStr) ?: return false
            // abs makes a future time count like a past one. With hours = 24, a string 25 hours
            // ahead also returns true.
            val differenceMillis = abs(System.currentTimeMillis() - parsedDate.time)
            // The comparison is strictly greater, so a gap of exactly 24 hours, which is
            // 86,400,000 ms, is not "over".
            differenceMillis > hours * ONE_HOUR_MILLIS
        } catch (e: ParseException) {
            // A string that does not match pattern returns false instead of throwing.
            false
        }
    }

    /**
     * 判斷某個時間戳是否已經超過 X 分鐘。
     *
     * @param timeStr 時間字串，例如 ISO8601 (`2025-10-27T12:00:00Z`) 或其他可被 [SimpleDateFormat] 解析的格式。
     * @param minutes 檢查的分鐘數，例如   * 若傳入 1 表示檢查是否超過 1 分鐘；
     *   若傳入 10 表示檢查是否超過 10 分鐘。
     * @param pattern 用於解析日期的格式 (例如 `"yyyy-MM-dd HH:mm:ss"`)
     * @param timeZone 指定解析字串時的時區
     *
     * @return `true` 表示目前時間與 [timeStr] 的差距已超過 [minutes] 分鐘；
     * 若解析錯誤或差距未超過，回傳 `false`。
     */
    @JvmStatic
    fun isOverXMinutes(
        timeStr: String?,   // 時間字串
        minutes: Int,       // 要檢查的分鐘數，例如 10 表示 10 分鐘
        pattern: String,    // 日期格式
        timeZone: TimeZone  // 時區
    ): Boolean {
        // Same guard as the hours version, so blank input or negative minutes return false.
        if (timeStr.isNullOrBlank() || minutes < 0) return false

        val dateFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }

        return try {
            val parsedDate = dateFormat.parse(timeStr) ?: return false
            val diffMs = abs(System.currentTimeMillis() - parsedDate.time)
            // Uses the same absolute, strict comparison at minute scale. With minutes = 10 the
            // limit is 600,000 ms, and a gap of exactly that returns false.
            diffMs > minutes * ONE_MIN_MILLIS
        } catch (e: ParseException) {
            false
        }
    }
}
