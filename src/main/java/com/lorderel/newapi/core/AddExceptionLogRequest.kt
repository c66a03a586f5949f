/*
 * Sends a prebuilt exception-log body through the repository's API service as a suspending call
 * and returns Retrofit's raw response without inspecting it.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.AddExceptionLogBody
import com.lorderel.newapi.model.AddExceptionLogResponse
import retrofit2.Response

internal class AddExceptionLogRequest(
    private val repository: ApiRepository,
    private val body: AddExceptionLogBody
) {
    suspend operator fun invoke(): Response<AddExceptionLogResponse> {
        return repository.apiService.addExceptionLog(body)
    }
}
