/*
 * Fetches keyword recommendations for the given keyword. A GetRecommendKeyBody holding the action
 * string and keyword is flattened by reflection into key=value pairs, a ditto entry is added, and
 * the AES-encoded result goes as actionfun with agent to apiService.getRecommendKey.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.KeywordData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.GetRecommendKeyBody

import java.util.Objects

import retrofit2.Response

import kotlin.reflect.full.memberProperties

internal suspend fun V5ApiRepository.fetchRecommendKey(keyword: String): Response<List<KeywordData>> {
    val body = GetRecommendKeyBody(
        Objects.requireNonNull(ApiAction.getActionString(20095)),
        keyword
    )
    val ordered = GetRecommendKeyBody::class.memberProperties
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        // Pairs are not URL-encoded here, so a keyword containing & or = is joined into the string
        // as is.
        ordered.forEach { (key, value) -> add("$key=$value") }
        add("ditto=" + (System.currentTimeMillis() + (30 * 1000L)))
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = hashMapOf("actionfun" to actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    return apiService.getRecommendKey(body2)
}
