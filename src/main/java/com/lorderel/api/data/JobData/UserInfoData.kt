/*
 * Fetches user info for one page, putting the token in authenticated headers and wrapping page, a
 * string, in UserInfoBody.
 */
package com.lorderel.api.data.JobData

import com.lorderel.newapi.core.ApiRepository
import com.lorderel.api.data.JobData.UserInfoData
import com.lorderel.newapi.model.UserInfoBody
import retrofit2.Response

suspend fun ApiRepository.getUserInfoData(accessToken: String, page: String): Response<UserInfoData> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = UserInfoBody(page)
    return apiService.getUserInfo(headers, body)
}
