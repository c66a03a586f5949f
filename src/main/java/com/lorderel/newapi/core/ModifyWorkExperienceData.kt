/*
 * Sends an authenticated work-experience modification, suspending until the server replies. Unlike
 * the skills call, the caller builds the whole ModifyWorkExperienceBody, so this function adds
 * only the headers derived from the access token.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ModifyWorkExperienceBody
import com.lorderel.newapi.model.ModifyWorkExperienceResponse

import retrofit2.Response

/**
 * Data function for processing modify work experience requests.
 *
 * Sends the work experience modification data to the server.
 *
 * @param repository ApiRepository instance for API service access
 * @param accessToken Access token for authentication
 * @param modifyData Modify work experience data containing the modification details
 * @return Response containing modify work experience response
 */
suspend fun modifyWorkExperienceData(
    repository: ApiRepository,
    accessToken: String,
    modifyData: ModifyWorkExperienceBody
): Response<ModifyWorkExperienceResponse> {
    // The Response is returned unchecked, and an HTTP error status does not throw.
    return repository.apiService.modifyWorkExperience(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = modifyData
    )
}
