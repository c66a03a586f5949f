/*
 * Requests autobiography data for a list of ids using headers built from the access token, and
 * returns the raw Retrofit response for the caller to check.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ReadGptAutobiographyBody
import com.lorderel.newapi.model.ReadGptAutobiographyResponse
import retrofit2.Response

internal suspend fun ApiRepository.readGptAutobiographyData(
    accessToken: String,
    idList: List<String>
): Response<ReadGptAutobiographyResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = ReadGptAutobiographyBody(idList)
    return apiService.readGptAutobiography(headers, body)
}
