/*
 * Sends the given company detail body through the repository's API service and returns the raw
 * Retrofit response unchanged.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetCompanyDetailBody
import com.lorderel.newapi.model.GetCompanyDetailResponse

import retrofit2.Response

suspend fun fetchCompanyDetail(
    repo: ApiRepository,
    requestData: GetCompanyDetailBody
): Response<GetCompanyDetailResponse> =
    repo.apiService.getCompanyDetail(requestData)
