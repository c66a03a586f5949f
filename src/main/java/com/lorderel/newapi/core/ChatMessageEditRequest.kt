/*
 * Submits a batch of chat message edits in one authenticated call. It wraps the caller's list in
 * an edit body and returns the Retrofit response without inspecting it.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ChatMessagesEditBody
import com.lorderel.newapi.model.ChatMessagesEditResponse
import retrofit2.Response
import java.util.ArrayList

suspend fun chatMessageEditRequest(
    repository: ApiRepository,
    accessToken: String,
    lists: ArrayList<ChatMessagesEditBody.Lists>
): Response<ChatMessagesEditResponse> {
    return repository.apiService.chatMessagesEdit(
        headerMap = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = ChatMessagesEditBody(
            list = lists
        )
    )
}
