/*
 * Posts the job id list to the read-apply-record endpoint with authenticated headers; the body's
 * second argument is always fixed at 0.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ReadApplyRecordBody
import com.lorderel.newapi.model.ReadApplyRecordResponse
import retrofit2.Response

internal suspend fun ApiRepository.readApplyRecordCall(
    accessToken: String,
    jobIds: List<String>
): Response<ReadApplyRecordResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = ReadApplyRecordBody(jobIds, 0)
    return apiService.readApplyRecord(headers, body)
}
