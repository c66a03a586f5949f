/*
 * Serializable request body that pairs a security key with an optional OrganizationId and tags
 * itself with a type field that defaults to "get_accounts".
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetAccounts(
    @SerialName("security_key")
    val securityKey: String,
    @SerialName("oNo")
    val oNo: OrganizationId? = null,
    @SerialName("type")
    val type: String = "get_accounts"
)
