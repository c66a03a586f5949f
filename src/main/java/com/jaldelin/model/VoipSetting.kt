/*
 * A user's voice-call availability: whether calls are turned off, and the days and hours calls
 * are taken on weekdays and at the weekend.
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoipSetting(
    @SerialName("voip_block")
    val voipBlock: Boolean? = null,
    @SerialName("weekdays")
    val weekdays: VoipSettingItem? = null,
    @SerialName("weekend")
    val weekend: VoipSettingItem? = null
)
