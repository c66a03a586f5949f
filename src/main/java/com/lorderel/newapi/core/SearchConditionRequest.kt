/*
 * Fetches search conditions with no request body, only headers built from the access token, and
 * returns the raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.SearchConditionResponse

import retrofit2.Response

suspend fun ApiRepository.searchConditionRequest(accessToken: String): Response<SearchConditionResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    return apiService.searchCondition(headers)
}
