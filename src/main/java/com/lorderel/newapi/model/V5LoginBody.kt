package com.lorderel.newapi.model

import com.lorderel.api.data.ApiAction
import com.google.gson.annotations.SerializedName

/**
 * V5 登入請求資料類別
 *
 * 用於使用者登入 API 的請求參數。
 * 繼承自 [V5BaseBody]，可直接使用 getQueryParametersMap() 轉換為查詢參數。
 *
 * @property userId 會員帳號
 * @property password 會員密碼
 * @property deviceId 裝置識別碼
 * @property tokenId Token 識別碼
 * @property os 作業系統
 * @property model 裝置型號
 * @property site 網站識別碼，預設為 "1111"
 * @property xPoint X 座標 (選填)
 * @property yPoint Y 座標 (選填)
 */
data class V5LoginBody(
    @SerializedName(value = "userID")
    val userId: String,
    @SerializedName(value = "password")
    val password: String,
    @SerializedName(value = "deviceid")
    val deviceId: String,

    @SerializedName(value = "tokenId")
    val tokenId: String,
    @SerializedName(value = "os")
    val os: String,
    @SerializedName(value = "model")
    val model: String,

    @SerializedName(value = "site")
    val site: String = "1111",
    @SerializedName(value = "xpoint")
    val xPoint: String? = null,
    @SerializedName(value = "ypoint")
    val yPoint: String? = null,
): V5BaseBody(ApiAction.getActionString(20000))
