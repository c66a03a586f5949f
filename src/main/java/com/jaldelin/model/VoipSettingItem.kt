/*
 * One group of call hours: the days as numbers 1 (Monday) to 7 (Sunday), and the hours as
 * "HH:mm-HH:mm", for example [1, 2, 3, 4, 5] and "08:00-20:00".
 */
package com.jaldelin.model

import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoipSettingItem(
    @SerialName("week")
    val week: List<Int>,
    @SerialName("time")
    val time: String
) {
    companion object {
        private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")

        /**
         * Null when any part is missing, so a group left unset is sent as absent.
         */
        fun from(days: List<DayOfWeek>?, startTime: LocalTime?, endTime: LocalTime?): VoipSettingItem? {
            if (days == null || startTime == null || endTime == null) return null
            return VoipSettingItem(
                days.map { it.value },
                "${startTime.format(timeFormatter)}-${endTime.format(timeFormatter)}"
            )
        }
    }
}
