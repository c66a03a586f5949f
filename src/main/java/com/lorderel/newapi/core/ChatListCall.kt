/*
 * Fetches the chat list with authenticated headers and a default BaseBody, so the access token is
 * the only caller input.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.GetChatList
import com.lorderel.newapi.model.BaseBody
import retrofit2.Response

suspend fun ApiRepository.chatListCall(
    accessToken: String,
): Response<GetChatList> {
    return apiService.getChatList(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = BaseBody(),
    )
}
