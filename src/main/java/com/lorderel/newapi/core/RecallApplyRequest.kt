/*
 * Sends a recall request for one job id with token-based headers, and gives the caller the raw
 * Retrofit response, including any error status.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.RecallApplyBody
import com.lorderel.newapi.model.RecallApplyResponse

import retrofit2.Response

suspend fun ApiRepository.recallApplyRequest(accessToken: String, jobId: String): Response<RecallApplyResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = RecallApplyBody(jobId)
    return apiService.recallApply(headers, body)
}
