/*
 * Posts a record-detect-info request whose body the repository's parameter factory builds from the
 * talent number.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.RecordDetectInfoResponse
import retrofit2.Response

suspend fun recordDetectInfoRequest(
    repository: I18nApiRepository,
    talentNo: Int
): Response<RecordDetectInfoResponse> {
    val body = repository.paramFactory.recordDetectInfoBody(talentNo)
    return repository.retrofitService.recordDetectInfo(body)
}
