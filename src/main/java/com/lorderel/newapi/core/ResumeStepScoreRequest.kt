/*
 * Requests step scores for a single resume GUID, wrapping it in a body and attaching headers built
 * from the access token, then returns the raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ResumeStepScoreBody
import com.lorderel.newapi.model.ResumeStepScoreResponse

import retrofit2.Response

suspend fun ApiRepository.resumeStepScoreRequest(
    accessToken: String,
    resumeGuid: String
): Response<ResumeStepScoreResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = ResumeStepScoreBody(resumeGuid)
    return apiService.resumeStepScore(headers, body)
}
