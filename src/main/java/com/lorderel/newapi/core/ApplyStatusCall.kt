/*
 * Fetches apply status with headers built from the access token, returning the raw Retrofit
 * response unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ApplyStatusResponse
import retrofit2.Response

suspend fun ApiRepository.applyStatusCall(
    accessToken: String,
): Response<ApplyStatusResponse> {
    return apiService.getApplyStatus(
        headers = headersProvider.getAuthenticatedHeaders(accessToken)
    )
}
