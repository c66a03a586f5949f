/*
 * Decoded JSON reply carrying a service-block flag and optional VoIP settings.
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either key may be absent from the JSON.
 */
@Serializable
data class GetVoipSettingResponse(
    @SerialName("block_service")
    val blockService: Boolean?=null,
    @SerialName("voip_setting")
    val voipSetting: VoipSetting? = null
)
