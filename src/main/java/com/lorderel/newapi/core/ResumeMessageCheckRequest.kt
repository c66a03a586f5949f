/*
 * Posts a message-check body that the caller builds, with headers made from the access token;
 * unlike the other requests here, it takes the body ready-made.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ResumeMessageCheckBody
import com.lorderel.newapi.model.ResumeMessageCheckResponse

import retrofit2.Response

suspend fun ApiRepository.resumeMessageCheckRequest(
    accessToken: String,
    body: ResumeMessageCheckBody
): Response<ResumeMessageCheckResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    return apiService.resumeMessageCheck(headers, body)
}
