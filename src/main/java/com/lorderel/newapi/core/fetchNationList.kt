/*
 * Requests the nation option list: a BaseActionBody is flattened into key=value pairs plus a ditto
 * time entry, AES-encoded into actionfun, sent with the agent, and the raw Retrofit Response is
 * returned.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobPost.BaseOptionType
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import java.util.Objects

import retrofit2.Response

import kotlin.reflect.full.memberProperties

internal suspend fun V5ApiRepository.fetchNationList(): Response<List<BaseOptionType>> {
    val body = BaseActionBody(Objects.requireNonNull(ApiAction.getActionString(20085)))
    val ordered = BaseActionBody::class.memberProperties
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        ordered.forEach{ (key, value) -> add("$key=$value") }
        // Passed the current time plus 30000 ms, e.g. 1,000,000 gives 1,030,000.
        add("ditto=" + (System.currentTimeMillis() + (30 * 1000L)))
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = hashMapOf("actionfun" to actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    return apiService.baseVersionList(body2)
}
