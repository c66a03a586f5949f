/*
 * Request body that saves a user's voice-call availability, for a talent (tNo) or an
 * organization member (uNo).
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoipSettingPayload(
    @SerialName("security_key")
    val securityKey: String,
    @SerialName("tNo")
    val t: TalentNo? = null,
    @SerialName("uNo")
    val o: OrganizationNo? = null,
    @SerialName("voip_setting")
    val voipSettingData: VoipSetting
)
