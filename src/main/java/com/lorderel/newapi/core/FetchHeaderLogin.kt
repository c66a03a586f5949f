/*
 * Requests header login data using authenticated headers built from the access token and a page
 * header body built from the requested kinds, then returns the raw Retrofit response untouched.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.HeaderLogin
import com.lorderel.newapi.model.PageHeaderInfoBody

import retrofit2.Response

suspend fun fetchHeaderLogin(
    repo: ApiRepository,
    accessToken: String,
    kind: Set<Int>
): Response<HeaderLogin> =
    repo.apiService.getHeaderLogin(
        repo.headersProvider.getAuthenticatedHeaders(accessToken),
        // the requested kinds are combined into one bit mask
        PageHeaderInfoBody(getBitwiseOr(kind))
    )
