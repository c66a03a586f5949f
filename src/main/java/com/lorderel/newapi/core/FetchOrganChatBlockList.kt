/*
 * Fetches the organ chat hide list through apiService, sending headers that headersProvider builds
 * from accessToken and a GetChatOrganHideListBody built with no arguments.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetChatOrganHideListBody
import com.lorderel.newapi.model.GetChatOrganHideListResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchOrganChatBlockList(
    accessToken: String
): Response<GetChatOrganHideListResponse> {
    return apiService.getChatOrganHideList(headersProvider.getAuthenticatedHeaders(accessToken), GetChatOrganHideListBody())
}
