/*
 * Fetches underage info by building authenticated headers from the access token and returning the
 * service's raw Retrofit response.
 */
package com.lorderel.api.data.JobData

import com.lorderel.newapi.core.ApiRepository
import com.lorderel.api.data.JobData.UnderAgeInfoData
import retrofit2.Response

suspend fun ApiRepository.getUnderageInfoData(
    accessToken: String,
): Response<UnderAgeInfoData> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    return apiService.getUnderageInfo(headers)
}
