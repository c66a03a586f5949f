/*
 * Loads one chat's detail, identified by company and job IDs wrapped in the request body, using
 * headers built from the access token.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetChatDetailBody
import com.lorderel.newapi.model.GetChatDetailResponse
import retrofit2.Response

suspend fun ApiRepository.chatDetailCall(
    accessToken: String,
    companyId: String,
    jobId: String,
): Response<GetChatDetailResponse> {
    return apiService.getChatDetail(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = GetChatDetailBody(companyId, jobId),
    )
}
