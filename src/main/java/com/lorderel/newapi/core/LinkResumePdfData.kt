/*
 * Sends an authenticated request linking an imported resume PDF by its GUID, suspending until the
 * server replies, and returns the Retrofit Response unchecked for the caller to inspect.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.LinkResumePdfBody
import com.lorderel.newapi.model.LinkResumePdfResponse

import retrofit2.Response

/**
 * Data function for processing PDF link requests.
 *
 * Sends the import resume GUID of the resume PDF to link to the server.
 *
 * @param repository ApiRepository instance for API service access
 * @param accessToken Access token for authentication
 * @param importResumeGuid Import resume GUID for the resume to link
 * @return Response containing link resume pdf response
 */
suspend fun linkResumePdfData(
    repository: ApiRepository,
    accessToken: String,
    importResumeGuid: String
): Response<LinkResumePdfResponse> {
    // Unlike the hide request, the GUID is sent as a single value, not a list.
    return repository.apiService.linkResumePdf(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = LinkResumePdfBody(
            importResumeGuid = importResumeGuid
        )
    )
}
