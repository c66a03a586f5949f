/*
 * Fetches the user's resume array for a given ToOrgan. The userId and toOrgan.value go into a
 * GetResumeListBody, whose properties become key=value pairs joined with a ditto time entry; the
 * string is AES-encoded into actionfun and sent with agent via apiService.getResumeList.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.ResumeData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.element.ToOrgan
import com.lorderel.newapi.model.GetResumeListBody

import java.util.Objects

import retrofit2.Response

import kotlin.reflect.full.memberProperties

internal suspend fun V5ApiRepository.fetchResumeList(userId: String, toOrgan: ToOrgan): Response<Array<ResumeData>> {
    val body = GetResumeListBody(
        Objects.requireNonNull(ApiAction.getActionString(20044)),userId,toOrgan.value
    )
    val ordered = GetResumeListBody::class.memberProperties
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        ordered.forEach{ (key, value) -> add("$key=$value") }
        add("ditto=" + (System.currentTimeMillis() + (30 * 1000L)))
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = hashMapOf("actionfun" to actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    return apiService.getResumeList(body2)
}
