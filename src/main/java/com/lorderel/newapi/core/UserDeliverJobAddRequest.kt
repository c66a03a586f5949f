package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserDeliverJobAddBody
import com.lorderel.newapi.model.UserDeliverJobAddResponse
import retrofit2.Response

/**
 * 呼叫 `user_deliver_job_add` API 投遞履歷資料。
 *
 * 請求以使用者的 Token 產生授權 header。
 */
internal suspend fun userDeliverJobAddRequest(
    repository: ApiRepository,
    accessToken: String,
    jobNo: Int,
): Response<UserDeliverJobAddResponse> =
    repository.apiService.userDeliverJobAdd(
        repository.headersProvider.getAuthenticatedHeaders(accessToken),
        UserDeliverJobAddBody(jobNo)
    )
