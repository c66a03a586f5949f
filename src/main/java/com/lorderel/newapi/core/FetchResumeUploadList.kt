/*
 * Fetches the resume upload list with headers headersProvider builds from accessToken and an
 * argument-free GetResumeUploadListBody, returning the raw Retrofit Response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetResumeUploadListBody
import com.lorderel.newapi.model.GetResumeUploadListResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchResumeUploadList(
    accessToken: String
): Response<GetResumeUploadListResponse> {
    return apiService.getResumeUploadList(headersProvider.getAuthenticatedHeaders(accessToken), GetResumeUploadListBody())
}
