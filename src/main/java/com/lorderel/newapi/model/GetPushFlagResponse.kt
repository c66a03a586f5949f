package com.lorderel.newapi.model

/**
 * 推送設定回應模型
 *
 * @property status 狀態碼
 * @property message 訊息
 * @property data 推送設定資料
 */
data class GetPushFlagResponse(
    val status: Int,
    val message: String,
    val data: Data?
) {
    /**
     * 推送設定資料模型
     *
     * @property pushSetting 推送設定清單
     */
    data class Data(
        val pushSetting: List<PushSetting>
    )

    /**
     * 推送設定項目模型
     *
     * @property key 設定鍵值
     * @property value 設定值
     * @property name 設定名稱
     */
    data class PushSetting(
        val key: String,
        val value: Boolean,
        val name: String
    )
}
