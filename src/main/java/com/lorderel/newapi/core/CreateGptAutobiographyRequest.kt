/*
 * Asks the API to create an autobiography for a talent number. It sends an authenticated user-AI
 * body whose item is always AUTOBIOGRAPHY_GPT and returns the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.UserAiItem
import com.lorderel.newapi.model.GptAutobiographyResponse
import com.lorderel.newapi.model.UserAiBody
import retrofit2.Response

suspend fun createGptAutobiographyRequest(
    repository: ApiRepository,
    accessToken: String,
    talentNo: String
): Response<GptAutobiographyResponse> {
    return repository.apiService.createGptAutobiography(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = UserAiBody(
            id = talentNo,
            item = UserAiItem.AUTOBIOGRAPHY_GPT
        )
    )
}
