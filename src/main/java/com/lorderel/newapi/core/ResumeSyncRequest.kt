/*
 * Sends an authenticated sync request with a source resume, target ids and field types summed into
 * one value, so an empty list sends 0 and a repeated type counts twice.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.ResumeSyncFieldType
import com.lorderel.newapi.model.ResumeSyncBody
import com.lorderel.newapi.model.ResumeSyncResponse

import retrofit2.Response

suspend fun ApiRepository.resumeSyncRequest(
    accessToken: String,
    sourceResumeId: String,
    resumeIds: List<String>,
    fieldTypes: List<ResumeSyncFieldType>
): Response<ResumeSyncResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    // The field types are combined by adding up their values
    val body = ResumeSyncBody(
        sourceResumeId,
        resumeIds,
        fieldTypes.sumOf { it.value }
    )
    return apiService.resumeSync(headers, body)
}
