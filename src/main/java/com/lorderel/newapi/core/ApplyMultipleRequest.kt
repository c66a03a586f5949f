/*
 * Sends a multiple-apply body with authenticated headers and returns Retrofit's raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.ApplyMultipleBody
import com.lorderel.newapi.model.ApplyMultipleResponse
import retrofit2.Response

internal class ApplyMultipleRequest(
    private val repository: ApiRepository,
    private val accessToken: String,
    private val body: ApplyMultipleBody
) {
    suspend operator fun invoke(): Response<ApplyMultipleResponse> {
        return repository.apiService.applyMultiple(
            repository.headersProvider.getAuthenticatedHeaders(accessToken),
            body
        )
    }
}
