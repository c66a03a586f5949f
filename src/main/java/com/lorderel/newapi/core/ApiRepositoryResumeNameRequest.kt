/*
 * Sends a resume name to the API with headers built from the access token and returns the
 * unchecked Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ResumeNameBody
import com.lorderel.newapi.model.ResumeNameResponse

import retrofit2.Response

/**
 * As a suspend function it can only be called from a coroutine or another suspend function.
 */
internal suspend inline fun ApiRepository.requestResumeName(
    accessToken: String,
    resumeName: String,
): Response<ResumeNameResponse> {
    val apiService = this.apiService
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    // Only the name is set; the other fields keep their defaults.
    val body = ResumeNameBody(
        resumeName = resumeName,
    )
    return apiService.resumeName(headers, body)
}
