/*
 * Fetches the full preview data of one resume. An RStepAllBody carrying the user's guid number,
 * talent number and the resume guid is turned into key=value pairs, a ditto entry thirty seconds
 * ahead is added, and the AES-encoded string is sent as actionfun with agent to
 * apiService.getResumePreviewData.
 */
package com.lorderel.newapi.core

import android.text.TextUtils

import com.lorderel.api.data.ApiAction
import com.lorderel.api.data.JobData.ResumePreviewData
import com.lorderel.api.data.JobData.UserData
import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.model.RStepAllBody

import retrofit2.Response

import kotlin.reflect.full.memberProperties

internal suspend fun V5ApiRepository.fetchResumePreviewData(
    userData: UserData,
    resumeGuid: String
): Response<ResumePreviewData> {
    val body = RStepAllBody(
        ApiAction.getActionString(20060),
        userData.getGuidNo(),
        userData.getTalentNo(),
        resumeGuid
    )
    val ordered = RStepAllBody::class.memberProperties
        .asSequence()
        .map { it.name to (it.get(body)?.toString() ?: "") }
    val sortedDataString = TextUtils.join("&", buildList {
        ordered.forEach{ (key, value) -> add("$key=$value") }
        add("ditto=" + (System.currentTimeMillis() + (30 * 1000L)))
    })

    val actionEncoded = AesEncryptMethod.AES_Encode(sortedDataString)

    val body2 = hashMapOf("actionfun" to actionEncoded)
    body2["agent"] = ParamsAgentUtil.getAgent()

    // The Response is returned as is, so callers check success and body themselves.
    return apiService.getResumePreviewData(body2)
}
