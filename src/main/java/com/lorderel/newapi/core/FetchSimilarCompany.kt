/*
 * Requests companies similar to companyId by wrapping it in a GetSimilarCompanyBody; no access
 * token or headers are passed.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.company.GetSimilarCompanyBody
import com.lorderel.newapi.model.company.GetSimilarCompanyResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchSimilarCompany(
    companyId: String
): Response<GetSimilarCompanyResponse> {
    return apiService.getSimilarCompany(GetSimilarCompanyBody(companyId))
}
