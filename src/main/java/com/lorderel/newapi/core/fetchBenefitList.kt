/*
 * Fetches the benefit option list. The action-only body becomes name=value pairs plus a ditto
 * timestamp, encoded into the actionfun header with the agent header alongside.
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

suspend fun fetchBenefitList(
    repository: V5ApiRepository
): Response<List<BaseOptionType>> {
    // A null action string throws NullPointerException here, before any request.
    val body = BaseActionBody(
        action = Objects.requireNonNull(ApiAction.getActionString(20084))
    )

    // 將 body 的每個屬性轉成 "名稱=值"
    val paramList = ArrayList<String>()
    for (property in BaseActionBody::class.memberProperties) {
        paramList.add(property.name + "=" + (property.get(body)?.toString() ?: ""))
    }
    // 附加 30 秒後的時間戳記
    paramList.add("ditto=" + (System.currentTimeMillis() + 30000L))

    val headMap = mutableMapOf(
        "actionfun" to AesEncryptMethod.AES_Encode(TextUtils.join("&", paramList))
    )
    headMap["agent"] = ParamsAgentUtil.getAgent()

    // Shares the baseVersionList endpoint with fetchCertifyList; only the action code inside the
    // encoded header differs.
    return repository.apiService.baseVersionList(
        headMap
    )
}
