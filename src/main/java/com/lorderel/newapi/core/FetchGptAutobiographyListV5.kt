/*
 * Requests the V5 autobiography list with a body keyed by resume GUID rather than talent number,
 * using authenticated headers from the access token, and returns the raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GptAutobiographyListBody
import com.lorderel.newapi.model.GptAutobiographyResponseV5

import retrofit2.Response

suspend fun fetchGptAutobiographyListV5(
    repo: ApiRepository,
    accessToken: String,
    resumeGuid: String
): Response<GptAutobiographyResponseV5> =
    repo.apiService.getGptAutobiographyListV5(
        repo.headersProvider.getAuthenticatedHeaders(accessToken),
        GptAutobiographyListBody(resumeGuid)
    )
