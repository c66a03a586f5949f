/*
 * Sends one ad-log call for all given ids under a single log type, pairing the id list with the
 * type's value, and returns Retrofit's raw response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.element.AddAdLogType
import com.lorderel.newapi.model.AddAdLogBody
import com.lorderel.newapi.model.AddAdLogResponse
import retrofit2.Response

internal class AddAdLogRequest(
    private val repository: ApiRepository,
    private val ids: List<Int>,
    private val type: AddAdLogType
) {
    suspend operator fun invoke(): Response<AddAdLogResponse> {
        return repository.apiService.addAdLog(
            AddAdLogBody(ids, type.value)
        )
    }
}
