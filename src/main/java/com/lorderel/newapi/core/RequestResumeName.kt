/*
 * Sends a resume's guid and new name to the API with headers built from the access token,
 * returning the raw Retrofit response unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ResumeNameBody
import com.lorderel.newapi.model.ResumeNameResponse
import retrofit2.Response

suspend fun ApiRepository.requestResumeName(
    accessToken: String,
    resumeGuid: String,
    resumeName: String
): Response<ResumeNameResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = ResumeNameBody(
        resumeGuid,
        resumeName
    )
    return apiService.resumeName(headers, body)
}
