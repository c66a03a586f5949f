/*
 * Fetches the user's resume list and returns the raw Retrofit response of ResumeListData.
 */
package com.lorderel.api.data.JobData

import com.lorderel.newapi.core.ApiRepository
import com.lorderel.api.data.JobData.ResumeListData
import com.lorderel.newapi.model.UserResumeListBody
import retrofit2.Response

suspend fun ApiRepository.getUserResumeListData(accessToken: String): Response<ResumeListData> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    // UserResumeListBody takes no arguments, so only the token's headers vary between calls.
    val body = UserResumeListBody()
    return apiService.getUserResumeList(headers, body)
}
