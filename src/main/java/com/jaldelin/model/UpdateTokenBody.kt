/*
 * Request body that registers a device's push token for incoming calls, with the name and avatar
 * the other side sees. A talent fills tNo; an organization member fills uNo, oNo and the
 * organization's name and logo.
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateTokenBody(
    @SerialName("security_key")
    val securityKey: String,
    @SerialName("tNo")
    val t: TalentNo? = null,
    @SerialName("uNo")
    val o: OrganizationNo? = null,
    @SerialName("oNo")
    val organizationId: OrganizationId? = null,
    @SerialName("device_id")
    val deviceId: String,
    @SerialName("regi_token")
    val regiToken: String,
    @SerialName("fix_token")
    val fixToken: String,
    @SerialName("device_type")
    val deviceType: String,
    @SerialName("member_name")
    val memberName: String,
    @SerialName("member_avatar")
    val memberAvartarId: String,
    @SerialName("member_account")
    val memberAccount: String? = null,
    @SerialName("organization_name")
    val organizationName: String? = null,
    @SerialName("organization_logo")
    val organizationLogo: String? = null
)
