/*
 * Sends the caller-built GetPositionDetailBody to apiService unchanged; unlike the token-taking
 * fetches, it attaches no auth headers.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetPositionDetailBody
import com.lorderel.newapi.model.GetPositionDetailResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchPositionDetail(
    requestData: GetPositionDetailBody
): Response<GetPositionDetailResponse> {
    return apiService.getPositionDetail(requestData)
}
