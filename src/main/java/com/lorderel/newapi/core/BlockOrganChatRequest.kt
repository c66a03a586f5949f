/*
 * Sends an authenticated request to hide chats with one organization, built from the caller's
 * organ number and name with the body's first field left null. It returns the raw Retrofit
 * response unparsed.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ChatOrganHideUploadBody
import com.lorderel.newapi.model.ChatOrganHideUploadResponse
import retrofit2.Response

suspend fun blockOrganChatRequest(
    repository: ApiRepository,
    accessToken: String,
    organNo: String,
    organName: String
): Response<ChatOrganHideUploadResponse> {
    return repository.apiService.chatOrganHideUpload(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = ChatOrganHideUploadBody(
            null,
            organNo,
            organName
        )
    )
}
