/*
 * Fetches the user's delivered-job list for one page type. The call is authenticated with the
 * given access token, and the raw Retrofit Response is returned to the caller.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.UserDeliverJobListPageType
import com.lorderel.newapi.model.UserDeliverJobListBody
import com.lorderel.newapi.model.UserDeliverJobListResponse

import retrofit2.Response

internal suspend fun ApiRepository.userDeliverJobListPageRequest(
    accessToken: String,
    pageType: UserDeliverJobListPageType,
): Response<UserDeliverJobListResponse> {
    return this.apiService.userDeliverJobList(
        headers = headersProvider.getAuthenticatedHeaders(accessToken),
        body = UserDeliverJobListBody(1, 999, pageType.value),
    )
}
