/*
 * Submits search data by turning it into a JSONObject, then into a request body through the
 * repository, and posting it with headers built from the access token.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.SearchData
import com.lorderel.api.data.JobData.toJSONObject
import com.lorderel.newapi.model.EnterSearchResultResponse
import retrofit2.Response

/**
 * 提交查詢結果.  */
internal class EnterSearchResultRequest(
    private val repository: ApiRepository,
    private val accessToken: String,
    private val searchData: SearchData
) {

    /**
     * No dispatcher switch happens here, so the JSON conversion runs on the caller's context.
     */
    suspend operator fun invoke(): Response<EnterSearchResultResponse> {

        // Call api service
        return repository.apiService.enterSearchResult(
            headers = repository.headersProvider.getAuthenticatedHeaders(
                accessToken
            ),
            body = repository.createRequestBodyFromJsonObject(
                searchData.toJSONObject()
            )
        )
    }
}
