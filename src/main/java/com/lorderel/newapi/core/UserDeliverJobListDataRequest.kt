/*
 * Fetches the delivered-job list with the same endpoint and body as userDeliverJobListPageRequest.
 * The raw Response goes back to the caller.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.UserDeliverJobListPageType
import com.lorderel.newapi.model.UserDeliverJobListBody
import com.lorderel.newapi.model.UserDeliverJobListResponse

import retrofit2.Response

internal suspend fun ApiRepository.userDeliverJobListDataRequest(
    accessToken: String,
    pageType: UserDeliverJobListPageType,
): Response<UserDeliverJobListResponse> {
    return this.apiService.userDeliverJobList(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = UserDeliverJobListBody(1, 999, pageType.value),
    )
}
