/*
 * Requests an autobiography keyed by resume GUID rather than talent number. It sends an
 * authenticated resume-AI body holding the GUID, the AUTOBIOGRAPHY_GPT item and a fixed 0, and
 * returns the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ResumeAiItem
import com.lorderel.newapi.model.CreateGptAutobiographyResponse
import com.lorderel.newapi.model.ResumeAiBody
import retrofit2.Response

suspend fun createGptAutobiographyV5Request(
    repository: ApiRepository,
    accessToken: String,
    resumeGuid: String
): Response<CreateGptAutobiographyResponse> {
    return repository.apiService.createGptAutobiographyV5(
        headers = repository.headersProvider.getAuthenticatedHeaders(
            accessToken = accessToken
        ),
        body = ResumeAiBody(
            resumeGuid,
            ResumeAiItem.AUTOBIOGRAPHY_GPT,
            0
        )
    )
}
