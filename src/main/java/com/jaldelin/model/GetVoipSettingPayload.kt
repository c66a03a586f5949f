/*
 * Serializable payload that sends a security key plus optional TalentNo and OrganizationNo values
 * under the JSON keys "tNo" and "uNo".
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetVoipSettingPayload(
    @SerialName("security_key")
    val securityKey: String,
    @SerialName("tNo")
    val tNO: TalentNo? = null,
    @SerialName("uNo")
    val uNO: OrganizationNo? = null
)
