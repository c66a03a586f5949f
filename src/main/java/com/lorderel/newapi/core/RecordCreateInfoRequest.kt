/*
 * Wraps the caller's talent number, uuid and sync JSON, plus the configured security key and fixed
 * platform "16", into a body and posts it to record-create-info.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.RecordCreateInfoBody
import com.lorderel.newapi.model.RecordCreateInfoResponse
import com.google.gson.JsonObject
import retrofit2.Response

suspend fun recordCreateInfoRequest(
    repository: I18nApiRepository,
    talentNo: String,
    uuid: String,
    syncJson: JsonObject?
): Response<RecordCreateInfoResponse> {
    // Arguments are positional, so their order must follow the body's constructor.
    val body = RecordCreateInfoBody(
        ApiConfig.i18nSecurityKey,
        talentNo,
        "16",
        uuid,
        syncJson
    )
    return repository.retrofitService.recordCreateInfo(body)
}
