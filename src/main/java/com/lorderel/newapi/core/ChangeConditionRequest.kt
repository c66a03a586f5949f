/*
 * Forwards a prebuilt condition-change body to the API service unchanged. Unlike the neighbouring
 * requests, it attaches no authenticated headers.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ChangeConditionBody
import com.lorderel.newapi.model.ChangeConditionResponse
import retrofit2.Response

suspend fun changeConditionRequest(
    repository: ApiRepository,
    body: ChangeConditionBody
): Response<ChangeConditionResponse> {
    return repository.apiService.changeCondition(body)
}
