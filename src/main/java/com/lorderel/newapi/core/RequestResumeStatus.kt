/*
 * Sends a caller-built status update body with headers from the access token; HTTP error codes
 * come back inside the returned response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UpdateResumeStatusBody
import com.lorderel.newapi.model.UpdateResumeStatusResponse
import retrofit2.Response

suspend fun ApiRepository.requestResumeStatus(
    accessToken: String,
    body: UpdateResumeStatusBody
): Response<UpdateResumeStatusResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    return apiService.updateResumeStatus(headers, body)
}
