/*
 * Fetches company details by ID; unlike the token-based calls, it sends no authentication headers.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.company.GetCompanyBody
import com.lorderel.newapi.model.company.GetCompanyResponse
import retrofit2.Response

suspend fun ApiRepository.companyCall(
    companyId: String,
): Response<GetCompanyResponse> {
    return apiService.getCompany(
        body = GetCompanyBody(companyId)
    )
}
