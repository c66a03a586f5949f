/*
 * Turns any V5BaseBody subclass into request parameters. Kotlin reflection reads every member
 * property of T, including the inherited action, and builds "name=value" strings. A "ditto" value,
 * the current epoch milliseconds plus 30000, is appended. The strings are joined with "&" and
 * AES-encoded into the single actionfun entry, and agent is added beside it unencrypted. Being
 * inline and reified, the function inspects the static type T, not a runtime subclass.
 */
@file:JvmName("V5BaseBodyKt")

package com.lorderel.newapi.model

import android.text.TextUtils
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.core.ParamsAgentUtil
import kotlin.reflect.full.memberProperties

/**
 * 將 V5BaseBody 物件轉換為加密的查詢參數 HashMap
 *
 * 此擴充函式將繼承 V5BaseBody 的資料類別中的所有屬性轉換為 URL 查詢參數，
 * 並使用 AES 加密，產生 V5 API 所需的 actionfun 參數。
 *
 * 處理流程:
 * 1. 使用反射取得資料類別的所有屬性
 * 2. 將屬性名稱與值轉換為 URL 查詢字串格式 (key=value)
 * 3. 新增 ditto 時間戳記 (目前時間加 30 秒)
 * 4. 使用 AES 加密所有參數
 * 5. 新增 agent 參數
 *
 * 使用範例:
 * ```
 * val loginBody = V5LoginBody(userId = "testuser", password = "123456", ...)
 * val paramsMap = loginBody.getQueryParametersMap()
 * // paramsMap["actionfun"] 包含加密後的參數
 * // paramsMap["agent"] 包含 API 代理資訊
 * ```
 *
 * @param T 繼承自 V5BaseBody 的資料類別
 * @return HashMap<String, String> 包含加密的查詢參數
 * @see V5BaseBody API 請求基礎類別
 * @see AesEncryptMethod.AES_Encode AES 加密方法
 */
inline fun <reified T : V5BaseBody> T.getQueryParametersMap(): HashMap<String, String> {
    // 用於收集所有參數字串
    val mutableParams = mutableListOf<String>()

    // 遍歷所有屬性，將其轉換為 "property=value" 格式
    T::class.memberProperties.forEach { property ->
        val propertyName = property.name
        // A null property becomes an empty string, so V5LoginBody's unset yPoint still sends
        // "yPoint=".
        val propertyValue = property.get(this)?.toString() ?: ""
        // The key is the Kotlin property name, so @SerializedName is ignored: userId is sent as
        // "userId", not "userID".
        mutableParams.add(propertyName + "=" + propertyValue)
    }

    // 新增時間戳記 (目前時間加 30 秒)
    mutableParams.add("ditto=" + (System.currentTimeMillis() + 30 * 1000L))

    // 用加密後的請求參數(actionfun) 生成 Map
    return hashMapOf(
        "actionfun" to  AesEncryptMethod.AES_Encode(TextUtils.join("&", mutableParams))
    ).apply {
        // 新增 agent 參數
        put("agent", ParamsAgentUtil.agent)
    }
}
