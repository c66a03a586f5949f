/*
 * Builds the subtitle, trailing label and trailing colour for a voice-call availability row from a
 * VoipSetting. The day numbers of the weekday and weekend groups become DayOfWeek sets, and their
 * "start-end" strings become time pairs. generateVoipItemSubtitle then checks a fixed sequence of
 * cases to pick one phrasing. All text comes from LanguageHelper.INSTANCE, and day names are
 * translated once, on the first access to dayOfWeekMap.
 */
package dorvovia.app1111.view.home.setting.personalSetting

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.jaldelin.model.VoipSetting
import core_lib.R
import dorvovia.app1111.core_lib.helper.LanguageHelper
import java.time.DayOfWeek

class VoipItemHelper() {

    private fun getTranslatedText(@StringRes strRes: Int): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes)
    }

    private fun getTranslatedText(@StringRes strRes: Int, vararg args: Any): String {
        return LanguageHelper.INSTANCE.getTranslatedText(strRes, *args)
    }

    /**
     * Joins the two ends with "~", so ("09:00", "18:00") becomes "09:00~18:00".
     */
    private fun Pair<String, String>.format(): String {
        return "${first}~${second}"
    }

    /**
     * When isAllDays is true the group label replaces the day list. Otherwise days without an
     * entry in dayOfWeekMap are dropped, and the rest are joined in the set's iteration order.
     */
    private fun formatDays(days: Set<DayOfWeek>, isAllDays: Boolean, allDaysLabel: String): String {
        return if (isAllDays) {
            allDaysLabel
        } else {
            days.mapNotNull { dayOfWeekMap[it] }.joinToString("、")
        }
    }

    /**
     * For example, {MONDAY, WEDNESDAY} with isAllDays false and ("09:00", "18:00") gives the two
     * translated day names joined by "、", then a space, then "09:00~18:00". A range of exactly
     * "00:00" to "23:59" prints the all-day label instead.
     */
    private fun formatSchedule(days: Set<DayOfWeek>, isAllDays: Boolean, timeRange: Pair<String, String>, allDaysLabel: String): String {
        val daysLabel = formatDays(days, isAllDays, allDaysLabel)
        val timeLabel = if (isAllDay(timeRange)) getTranslatedText(strRes = R.string.g_allDay) else timeRange.format()
        return daysLabel + " " + timeLabel
    }

    /**
     * Only the exact pair "00:00" and "23:59" counts, so "00:00-24:00" is shown as a plain range.
     */
    private fun isAllDay(range: Pair<String, String>): Boolean = range.first == ALL_DAY_START && range.second == ALL_DAY_END

    // Utils
    private fun isValid(range: Pair<String, String>): Boolean = range.first.isNotEmpty() && range.second.isNotEmpty()

    /**
     * Lazy, so the translations are looked up on first use rather than when the helper is
     * constructed.
     */
    private val dayOfWeekMap by lazy {
        mapOf(
            DayOfWeek.MONDAY to getTranslatedText(strRes = R.string.g_monday),
            DayOfWeek.TUESDAY to getTranslatedText(strRes = R.string.g_tuesday),
            DayOfWeek.WEDNESDAY to getTranslatedText(R.string.g_wednesday),
            DayOfWeek.THURSDAY to getTranslatedText(strRes = R.string.g_thursday),
            DayOfWeek.FRIDAY to getTranslatedText(R.string.g_friday),
            DayOfWeek.SATURDAY to getTranslatedText(strRes = R.string.g_saturday),
            DayOfWeek.SUNDAY to getTranslatedText(strRes = R.string.g_sunday)
        )
    }

    /**
     * Reference set for containsAll; a group that also lists other days still counts as covering
     * all weekdays.
     */
    private val weekdays = setOf(
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY
    )

    private val weekends = setOf(
        DayOfWeek.SATURDAY,
        DayOfWeek.SUNDAY
    )

    // Interface
    fun generateVoipItemSubtitle(setting: VoipSetting?, isClosed: Boolean): String {

        if (isClosed)
            return getTranslatedText(strRes = R.string.setting_voipClosedHint)

        // Numbers go through DayOfWeek.of, where 1 is Monday and 7 is Sunday; a value outside 1..7
        // makes it throw DateTimeException. The list is sorted before toSet, whose insertion order
        // makes formatDays list days Monday first. A null setting, group or week list yields an
        // empty set.
        val weekdaysSet = setting?.weekdays?.week
            ?.sortedBy { it }
            ?.distinct()
            ?.map { DayOfWeek.of(it) }
            ?.toSet()
            ?: setOf()

        val weekendsSet = setting?.weekend?.week
            ?.sortedBy { it }
            ?.distinct()
            ?.map { DayOfWeek.of(it) }
            ?.toSet()
            ?: setOf()

        val isWeekDaysAllDays = weekdaysSet.containsAll(weekdays)
        val isWeekendsAllDays = weekendsSet.containsAll(weekends)
        // A missing time string becomes "", which parses to ("", "").
        val weekdaysTimeRange = setting?.weekdays?.time.orEmpty().parseTimeRange()
        val weekendsTimeRange = setting?.weekend?.time.orEmpty().parseTimeRange()
        val isWeekdaysAllDay = isAllDay(weekdaysTimeRange)
        val isWeekendsAllDay = isAllDay(weekendsTimeRange)

        // Times
        val isTimeValid = isValid(weekdaysTimeRange) && isValid(weekendsTimeRange)
        // Both ranges must be non-empty, so two unset ranges are not treated as the same time.
        val isWeekdaysAndWeekendsSameTime = isTimeValid && weekdaysTimeRange == weekendsTimeRange

        // Cases are checked top to bottom and the first match wins, so the all-day and same-time
        // cases take priority over the per-group ones.
        return when {
            // 未有日期(week)(clear)
            weekdaysSet.isEmpty() && weekendsSet.isEmpty()
            -> {
                getTranslatedText(strRes = R.string.setting_noSetupVoipTimeHint)
            }

            // 每天24小时可触发
            isWeekDaysAllDays && isWeekendsAllDays && isWeekdaysAllDay && isWeekendsAllDay -> {
                getTranslatedText(strRes = R.string.setting_allDaysCanAnswerVoiceCallsHint)
            }

            // week(all),time(same) => 每天，时间时间
            isWeekDaysAllDays && isWeekendsAllDays && isWeekdaysAndWeekendsSameTime -> {
                // The weekend range is used here, but this case only runs when it equals the
                // weekday range.
                getTranslatedText(
                    strRes = R.string.setting_canAnswerVoiceCallsHint,
                    weekendsTimeRange.format()
                )
            }

            // 周一至周五，时间时间 / 周一周二周三，时间时间
            isWeekDaysAllDays && isWeekdaysAllDay -> {
                val allDaysAllDayLabel = getTranslatedText(strRes = R.string.setting_weekdaysAllDay)
                val weekendsLabel = getTranslatedText(R.string.g_weekends)

                val messageSubject = getTranslatedText(strRes = R.string.setting_canAnswerVoiceCallsHint, allDaysAllDayLabel)

                // With no weekend days, the message is the weekdays-all-day phrase alone;
                // otherwise the weekend schedule follows after "；".
                if (weekendsSet.isEmpty())
                    return messageSubject
                else if (isWeekendsAllDays)
                    messageSubject + "；" +
                        formatSchedule(weekendsSet, /*isAllDays*/ true, weekendsTimeRange, weekendsLabel)
                else
                    messageSubject + "；" +
                        formatSchedule(weekendsSet, /*isAllDays*/ false, weekendsTimeRange, weekendsLabel)
            }

            // 周六周日，时间时间
            isWeekendsAllDays && isWeekendsAllDay -> {
                // The hint is filled with an empty argument, and the day and time text is appended
                // after it instead of passed in.
                val messageSubject = getTranslatedText(strRes = R.string.setting_canAnswerVoiceCallsHint, "")
                val allDaysAllDayLabel = getTranslatedText(strRes = R.string.setting_weekendsAllDay)
                val weekdaysLabel = getTranslatedText(R.string.g_weekdays)

                if (weekdaysSet.isEmpty())
                    return messageSubject + allDaysAllDayLabel
                else if (isWeekDaysAllDays)
                    messageSubject +
                        formatSchedule(weekdaysSet, /*isAllDays*/ true, weekdaysTimeRange, weekdaysLabel) +
                        "；" +
                        allDaysAllDayLabel
                else
                    messageSubject +
                        formatSchedule(weekdaysSet, /*isAllDays*/ false, weekdaysTimeRange, weekdaysLabel) +
                        "；" +
                        allDaysAllDayLabel
            }

            else -> {

                val weekdaysLabel = getTranslatedText(strRes = R.string.g_weekdays)
                val weekendsLabel = getTranslatedText(strRes = R.string.g_weekends)
                val messageSubject = getTranslatedText(strRes = R.string.setting_canAnswerVoiceCallsHint, "")

                // Fallback: each non-empty group contributes its own schedule. For example,
                // Mon–Fri at 09:00-18:00 plus Saturday only at 10:00-12:00 gives the weekdays
                // label "09:00~18:00", then "；", then the Saturday name and "10:00~12:00".
                buildString {
                    append(messageSubject)

                    if (weekdaysSet.isNotEmpty()) {
                        append(formatSchedule(weekdaysSet, isWeekDaysAllDays, weekdaysTimeRange, weekdaysLabel))
                        // The "；" separator is added only when a weekend schedule follows.
                        if (weekendsSet.isNotEmpty()) {
                            append("；")
                        }
                    }

                    if (weekendsSet.isNotEmpty()) {
                        append(formatSchedule(weekendsSet, isWeekendsAllDays, weekendsTimeRange, weekendsLabel))
                    }
                }
            }
        }
    }

    fun generateVoipItemTrailingText(isClosed: Boolean): String {
        // Reports the row's state as a translated close or open label.
        return if (isClosed) getTranslatedText(strRes = R.string.g_close) else getTranslatedText(strRes = R.string.g_open)
    }

    fun generateVoipItemTrailingTextColor(context: Context, isClosed: Boolean): Int {
        return if (isClosed) {
            // The closed state and the open state each get their own colour resource.
            ContextCompat.getColor(context, dorvovia.app1111.R.color.new_text_color)
        } else {
            ContextCompat.getColor(context, dorvovia.app1111.R.color.only_green_gray)
        }
    }

    companion object {
        /**
         * These two strings together define the all-day range that isAllDay tests for.
         */
        private const val ALL_DAY_START = "00:00"
        private const val ALL_DAY_END = "23:59"
    }

    // Utils
    private fun String.parseTimeRange(): Pair<String, String> {
        // Splits on "-"; "09:00-18:00" gives ("09:00", "18:00"), a string with no dash gives
        // (itself, ""), and any parts after the second are ignored.
        val parts = this.split("-")
        return Pair(parts.getOrNull(0).orEmpty(), parts.getOrNull(1).orEmpty())
    }
}
