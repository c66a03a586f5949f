/*
 * Posts a resume's total work experience with authenticated headers and returns the raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.TotalWorkExperienceBody
import com.lorderel.newapi.model.TotalWorkExperienceResponse

import retrofit2.Response

/**
 * A null experience is passed into the body as is.
 */
internal suspend fun ApiRepository.totalWorkExperienceCall(
    accessToken: String,
    resumeGuid: String,
    experience: Int?
): Response<TotalWorkExperienceResponse> =
    apiService.totalWorkExperience(
        headersProvider.getAuthenticatedHeaders(accessToken),
        TotalWorkExperienceBody(resumeGuid, experience)
    )
