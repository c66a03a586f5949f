/*
 * Asks the API to delete the resume with the given GUID, using headers built from the access
 * token, and returns the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ResumeDeletedBody
import com.lorderel.newapi.model.ResumeDeletedResponse

import retrofit2.Response

internal suspend inline fun ApiRepository.requestDeleteResume(
    accessToken: String,
    resumeGuid: String,
): Response<ResumeDeletedResponse> {
    val apiService = this.apiService
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = ResumeDeletedBody(resumeGuid = resumeGuid)

    return apiService.resumeDeleted(headers, body)
}
