package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * 獲取推送設定的請求參數
 *
 * @property deviceId 設備ID
 */
data class GetPushFlagBody(
    @SerializedName("deviceid")
    val deviceId: String
)
