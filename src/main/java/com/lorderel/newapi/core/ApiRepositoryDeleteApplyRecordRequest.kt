/*
 * Sends a ready-made delete-apply-record body with headers for the access token and returns the
 * Retrofit response; unlike the other requests here, the caller builds the body.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.DeleteApplyRecordBody
import com.lorderel.newapi.model.DeleteApplyRecordResponse

import retrofit2.Response

internal suspend inline fun ApiRepository.requestDeleteApplyRecord(
    accessToken: String,
    body: DeleteApplyRecordBody,
): Response<DeleteApplyRecordResponse> {
    return apiService.deleteApplyRecord(
        headersProvider.getAuthenticatedHeaders(accessToken),
        body,
    )
}
