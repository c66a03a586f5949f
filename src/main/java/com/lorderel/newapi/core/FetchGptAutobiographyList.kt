/*
 * Requests the GPT autobiography list using authenticated headers built from the access token and
 * a body pairing the talent number with UserAiItem.GET_GPT_STATUS, then returns the raw Retrofit
 * response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.UserAiItem
import com.lorderel.newapi.model.GptAutobiographyResponse
import com.lorderel.newapi.model.UserAiBody

import retrofit2.Response

suspend fun fetchGptAutobiographyList(
    repo: ApiRepository,
    accessToken: String,
    talentNo: String
): Response<GptAutobiographyResponse> =
    repo.apiService.getGptAutobiographyList(
        repo.headersProvider.getAuthenticatedHeaders(accessToken),
        UserAiBody(talentNo, UserAiItem.GET_GPT_STATUS)
    )
