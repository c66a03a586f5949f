/*
 * Posts a prebuilt level-3 API log body unchanged through the repository's API service and returns
 * the raw Retrofit response from the suspending call.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.AddApiLogLevel3Body
import com.lorderel.newapi.model.AddApiLogLevel3Response
import retrofit2.Response

internal class AddApiLogLevel3Request(
    private val repository: ApiRepository,
    private val requestData: AddApiLogLevel3Body
) {
    suspend operator fun invoke(): Response<AddApiLogLevel3Response> {
        return repository.apiService.addAPILogLevel3Above(requestData)
    }
}
