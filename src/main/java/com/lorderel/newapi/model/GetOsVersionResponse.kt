/*
 * Holds the app version check result, which Gson maps from snake_case JSON keys, and turns its raw
 * update type string into an AppUpdateType.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * 應用程式版本資訊回應
 *
 * @property osUpdate 是否有新版本
 * @property updateMessage 更新訊息
 * @property updateType 更新類型
 */
data class GetOsVersionResponse(
    @SerializedName("os_update")
    val osUpdate: Boolean,
    
    @SerializedName("update_message")
    val updateMessage: String,
    
    @SerializedName("update_type")
    val updateType: String
) {
    /**
     * 取得更新類型枚舉值
     */
    fun getAppUpdateType(): AppUpdateType {
        // The conversion runs on every call and is not cached.
        return AppUpdateType.from(updateType)
    }
}
