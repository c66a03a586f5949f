/*
 * Fetches chat messages with authenticated headers; GetChatMessagesBody is passed as a value, not
 * constructed, so every call sends that same body.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetChatMessagesBody
import com.lorderel.newapi.model.GetChatMessagesResponse
import retrofit2.Response

suspend fun ApiRepository.chatMessagesCall(
    accessToken: String,
): Response<GetChatMessagesResponse> {
    return apiService.getChatMessages(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = GetChatMessagesBody,
    )
}
