/*
 * Fetches the user info list with authenticated headers built from the access token.
 */
package com.lorderel.api.data.JobData

import com.lorderel.newapi.core.ApiRepository
import com.lorderel.api.data.JobData.UserInfoListData
import com.lorderel.newapi.model.UserInfoListBody
import retrofit2.Response

suspend fun ApiRepository.getUserInfoListData(accessToken: String): Response<UserInfoListData> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    // The body takes no arguments, so every call sends the same request body and only the headers
    // differ.
    val body = UserInfoListBody()
    return apiService.getUserInfoList(headers, body)
}
