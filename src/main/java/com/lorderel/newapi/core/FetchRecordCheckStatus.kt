package com.lorderel.newapi.core

import com.lorderel.newapi.model.RecordCheckStatusResponse
import retrofit2.Response

/** 以 uuid 取得記錄檢查狀態。 */
internal suspend fun fetchRecordCheckStatus(repository: I18nApiRepository, uuid: String): Response<RecordCheckStatusResponse> =
    repository.retrofitService.recordCheckStatus(repository.paramFactory.recordCheckStatusBody(uuid))
