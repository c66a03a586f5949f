package com.lorderel.newapi.model

/**
 * API V5 基礎請求資料類別
 *
 * 所有支援 V5 API 的請求資料類別都應繼承此類別。
 * 繼承後可使用 [getQueryParametersMap] 函式自動將物件屬性轉換為加密的查詢參數。
 *
 * 繼承範例:
 * ```
 * data class V5LoginBody(
 *     @SerializedName("userID") val userId: String,
 *     @SerializedName("password") val password: String,
 *     // ...
 * ) : V5BaseBody(ApiAction.getActionString(20000))
 * ```
 *
 * 使用範例:
 * ```
 * val loginBody = V5LoginBody(userId = "user", password = "pass", ...)
 * val params = loginBody.getQueryParametersMap()  // 自動轉換為加密參數
 * ```
 *
 * @param action API 動作識別碼，用於指定要執行的 API 功能
 * @see getQueryParametersMap 轉換為查詢參數的擴充函式
 */
abstract class V5BaseBody(open val action: String)
