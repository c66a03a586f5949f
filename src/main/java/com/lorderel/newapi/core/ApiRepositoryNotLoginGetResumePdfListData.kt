/*
 * Fetches the resume PDF list for an import GUID, wrapping the GUID in a request body and sending
 * no authentication headers.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.NotLoginGetResumePdfListBody
import com.lorderel.newapi.model.NotLoginGetResumePdfListResponse
import retrofit2.Response

internal suspend fun ApiRepository.notLoginGetResumePdfListData(
    importResumeGuid: String
): Response<NotLoginGetResumePdfListResponse> {
    // The raw Retrofit response is returned, so the caller checks its status.
    return apiService.notLoginGetResumePdfList(
        NotLoginGetResumePdfListBody(importResumeGuid)
    )
}
