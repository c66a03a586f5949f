/*
 * Holds the JSON request body for a third-party login. Gson maps each property to the lowercase
 * key the server expects.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.ApiAction
import com.google.gson.annotations.SerializedName

/**
 * When built through toBody, at most one of fbId, googleId and lineId is set and the rest stay
 * null. The base body gets the action string for code 20008.
 */
data class V5ThirdPartyLoginBody(
    @SerializedName("fbid") val fbId: String? = null,
    @SerializedName("googleid") val googleId: String? = null,
    @SerializedName("lineid") val lineId: String? = null,
    @SerializedName("deviceid") val deviceId: String,
    @SerializedName("tokenid") val tokenId: String,
    @SerializedName("os") val os: String,
    @SerializedName("model") val model: String,
    @SerializedName("site") val site: String,
    @SerializedName("xpoint") val xPoint: String? = null,
    @SerializedName("ypoint") val yPoint: String? = null
) : V5BaseBody(ApiAction.getActionString(20008))
