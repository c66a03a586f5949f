/*
 * Fetches the certify option list by encoding an action-only body, plus a timestamp 30 seconds
 * ahead, into the actionfun header and calling baseVersionList.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import java.util.Objects

import kotlin.reflect.full.memberProperties

import retrofit2.Response

suspend fun fetchCertifyList(
    repository: V5ApiRepository
): Response<List<BaseOptionType>> {
    val body = BaseActionBody(
        action = Objects.requireNonNull(ApiAction.getActionString(20087))
    )

    // 將 body 的每個屬性轉成 "名稱=值"
    val paramList = ArrayList<String>()
    // Each property of BaseActionBody becomes one name=value pair; a null value turns into an
    // empty string.
    for (property in BaseActionBody::class.memberProperties) {
        paramList.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 附加 30 秒後的時間戳記
    paramList.add("ditto=" + (System.currentTimeMillis() + 30000L))

    val headMap = mutableMapOf(
        "actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", paramList))
    )
    headMap["agent"] = ParamsAgentUtil.getAgent()

    // The response type matches fetchBenefitList, since both hit the same endpoint with different
    // action codes.
    return repository.apiService.baseVersionList(
        headMap
    )
}
