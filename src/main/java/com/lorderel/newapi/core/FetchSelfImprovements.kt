/*
 * Fetches self improvements for one resume, sending headers that headersProvider builds from
 * accessToken and a GetSelfImprovementsBody wrapping resumeGuid; the Response returns unchecked.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetSelfImprovementsBody
import com.lorderel.newapi.model.GetSelfImprovementsResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchSelfImprovements(
    accessToken: String,
    resumeGuid: String
): Response<GetSelfImprovementsResponse> {
    return apiService.getSelfImprovements(headersProvider.getAuthenticatedHeaders(accessToken), GetSelfImprovementsBody(resumeGuid))
}
