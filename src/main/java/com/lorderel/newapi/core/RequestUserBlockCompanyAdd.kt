/*
 * Wraps one keyword in a UserBlockCompanyAddBody and sends it with headers from the access token,
 * returning the response for the caller to check.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserBlockCompanyAddBody
import com.lorderel.newapi.model.UserBlockCompanyAddResponse
import retrofit2.Response

suspend fun ApiRepository.requestUserBlockCompanyAdd(
    accessToken: String,
    keyword: String
): Response<UserBlockCompanyAddResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = UserBlockCompanyAddBody(keyword)
    return apiService.userBlockCompanyAdd(headers, body)
}
