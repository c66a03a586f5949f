/*
 * Requests the options version data the same way: BaseActionBody properties become key=value
 * pairs, a ditto entry is added, and the joined string is AES-encoded into actionfun and sent with
 * agent to apiService.getOptionsVersion.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.OptionsVersionData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.BaseActionBody

import java.util.Objects

import retrofit2.Response

import kotlin.reflect.full.memberProperties

internal suspend fun V5ApiRepository.fetchOptionsVersion(): Response<OptionsVersionData> {
    // requireNonNull throws NullPointerException before any encoding if no action string exists
    // for 20091.
    val body = BaseActionBody(Objects.requireNonNull(ApiAction.getActionString(20091)))
    val ordered = BaseActionBody::class.memberProperties
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        // The sequence is lazy, so properties are read here, in iterator order.
        ordered.forEach{ (key, value) -> add("$key=$value") }
        add("ditto=" + (System.currentTimeMillis() + (30 * 1000L)))
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = hashMapOf("actionfun" to actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    return apiService.getOptionsVersion(body2)
}
