/*
 * Request body that links third-party IDs to an account given by its user ID and password.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.ApiAction
import com.google.gson.annotations.SerializedName

data class ThirdPartyLinkAccountBody(
    @SerializedName("userID")
    val userId: String,
    val password: String,
    @SerializedName("fbid")
    val fbId: String? = null,
    @SerializedName("googleID")
    val googleId: String? = null,
    @SerializedName("lineid")
    val lineId: String? = null,
) : V5BaseBody(ApiAction.getActionString(20009))
