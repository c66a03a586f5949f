/*
 * Sends organization numbers to the hide-upload endpoint with authenticated headers, returning the
 * raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ChatOrganHideUploadBody
import com.lorderel.newapi.model.ChatOrganHideUploadResponse

import retrofit2.Response

internal suspend fun ApiRepository.unblockOrganChatCall(
    accessToken: String,
    organNoList: List<String>
): Response<ChatOrganHideUploadResponse> {
    // Only the list is set; the body's other two fields are left null.
    return apiService.chatOrganHideUpload(
        headersProvider.getAuthenticatedHeaders(accessToken),
        ChatOrganHideUploadBody(organNoList, null, null)
    )
}
