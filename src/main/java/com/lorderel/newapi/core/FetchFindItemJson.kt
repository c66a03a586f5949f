/*
 * Requests find-item data with a body that carries only the repository's app version, and returns
 * the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobPost.SearchCompanyItemType
import com.lorderel.newapi.model.FindItemInfoBody

import retrofit2.Response

suspend fun fetchFindItemJson(
    repo: ApiRepository
): Response<SearchCompanyItemType> =
    repo.apiService.getFindItemJson(FindItemInfoBody(repo.appVersion))
