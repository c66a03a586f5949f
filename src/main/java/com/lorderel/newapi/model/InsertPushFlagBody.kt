package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Request body carrying a device id, sent under the JSON key "deviceid", together with its push
 * settings.
 */
data class InsertPushFlagBody(
    @SerializedName("deviceid")
    val deviceId: String,
    val pushSetting: List<GetPushFlagResponse.PushSetting>
)
