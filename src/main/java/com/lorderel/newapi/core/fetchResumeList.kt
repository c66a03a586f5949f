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

import unnamed.CommonUtils

internal suspend fun V5ApiRepository.fetchResumeList(userId: String, toOrgan: ToOrgan): Response<Array<ResumeData>> {
    val body = GetResumeListBody(
        Objects.requireNonNull(ApiAction.getActionString(20044)),userId,toOrgan.value
    )
    val ordered = CommonUtils.getMemberPropertyIterator(GetResumeListBody::class.java)
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        ordered.forEach{ (key, value) -> add("$key=$value") }
        CommonUtils.addLongString("ditto=", System.currentTimeMillis() + (30 * 1000L), this)
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = CommonUtils.singletonMap("actionfun", actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    return apiService.getResumeList(body2)
}
