/*
 * Sends the resume-name endpoint an authenticated body carrying the given resume name and GUID,
 * with two fields null and one fixed at 1. It returns the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ResumeNameBody
import com.lorderel.newapi.model.ResumeNameResponse
import retrofit2.Response

suspend fun copyResumeRequest(
    repository: ApiRepository,
    accessToken: String,
    resumeName: String,
    resumeGuid: String
): Response<ResumeNameResponse> {
    return repository.apiService.resumeName(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = ResumeNameBody(
            null,
            resumeName,
            resumeGuid
        )
    )
}
