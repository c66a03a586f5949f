/*
 * Posts a record-finished request; the repository's parameter factory builds the body from the
 * uuid and analytics status.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.RecordFinishedResponse
import retrofit2.Response

suspend fun recordFinishedRequest(
    repository: I18nApiRepository,
    uuid: String,
    analyticsStatus: String
): Response<RecordFinishedResponse> {
    val body = repository.paramFactory.recordFinishedBody(uuid, analyticsStatus)
    return repository.retrofitService.recordFinished(body)
}
