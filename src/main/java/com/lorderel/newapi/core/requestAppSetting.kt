/*
 * Requests one app setting by id. The body is encoded into headers the same way as the other
 * request builders, and apiService.appSetting's raw Response is returned.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.element.AppSettingId
import com.lorderel.newapi.model.AppSettingBody
import com.lorderel.newapi.model.AppSettingResponse

import kotlin.reflect.full.memberProperties

import org.json.JSONObject

import retrofit2.Response

suspend fun requestAppSetting(
    repository: V5ApiRepository,
    appSettingId: AppSettingId
): Response<AppSettingResponse> {
    // json_data holds a one-key JSON object, so an id value of 3 is sent as {"id":3}.
    val body = AppSettingBody(
        action = ApiAction.getActionString(20214),
        data = JSONObject().apply { put("id", appSettingId.value) }.toString()
    )

    // 將 body 的每個屬性轉成 "名稱=值"
    val paramList = ArrayList<String>()
    for (property in AppSettingBody::class.memberProperties) {
        // A null property is still sent, as an empty value after the equals sign.
        paramList.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 附加 30 秒後的時間戳記
    paramList.add("ditto=" + (System.currentTimeMillis() + 30000L))

    val headMap = mutableMapOf(
        "actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", paramList))
    )
    headMap["agent"] = ParamsAgentUtil.getAgent()

    return repository.apiService.appSetting(
        headMap
    )
}
