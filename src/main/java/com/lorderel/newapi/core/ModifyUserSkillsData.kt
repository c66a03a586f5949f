/*
 * Sends an authenticated request that modifies the user skills of one resume, identified by its
 * GUID. The caller's UserSkills object and the GUID are combined into a ModifyUserSkillsBody,
 * headers come from the access token, and the raw Retrofit Response is returned for the caller to
 * check.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ModifyUserSkillsBody
import com.lorderel.newapi.model.ModifyUserSkillsResponse
import com.lorderel.newapi.model.UserSkills

import retrofit2.Response

/**
 * Data function for processing modify user skills requests.
 *
 * Sends the user skills of the target resume to the server.
 *
 * @param repository ApiRepository instance for API service access
 * @param accessToken Access token for authentication
 * @param resumeGuid Resume GUID for the target resume
 * @param userSkills User skills data to modify
 * @return Response containing modify user skills response
 */
suspend fun modifyUserSkillsData(
    repository: ApiRepository,
    accessToken: String,
    resumeGuid: String,
    userSkills: UserSkills
): Response<ModifyUserSkillsResponse> {
    // Neither the GUID nor the skills are validated here.
    return repository.apiService.modifyUserSkills(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = ModifyUserSkillsBody(
            resumeGuid = resumeGuid,
            rStep5 = userSkills
        )
    )
}
