/*
 * Sends the given id list, wrapped as the request body, to the V5 read-autobiography endpoint with
 * headers built from the access token, returning the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ReadGptAutobiographyBody
import com.lorderel.newapi.model.ReadGptAutobiographyResponse

import retrofit2.Response

suspend fun ApiRepository.readGptAutobiographyV5Request(
    accessToken: String,
    idList: List<String>
): Response<ReadGptAutobiographyResponse> {
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = ReadGptAutobiographyBody(idList)
    return apiService.readGptAutobiographyV5(headers, body)
}
