/*
 * Forwards a search-results log body straight to the API service and returns its raw Retrofit
 * response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.SearchResultsLogBody
import com.lorderel.newapi.model.SearchResultsLogResponse

import retrofit2.Response

internal suspend fun ApiRepository.searchResultsLogData(body: SearchResultsLogBody): Response<SearchResultsLogResponse> =
    apiService.searchResultsLog(body)
