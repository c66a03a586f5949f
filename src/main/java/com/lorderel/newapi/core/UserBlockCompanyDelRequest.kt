/*
 * Builds the unblock request body from one keyword and sends it with headers derived from the
 * access token, returning the raw Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserBlockCompanyDelBody
import com.lorderel.newapi.model.UserBlockCompanyDelResponse
import retrofit2.Response

/**
 * 將公司從黑名單移除。
 *
 * 把要解除封鎖的公司名稱或 keyword 放入請求 body，並透過授權 header 呼叫
 * user_block_company_del API。
 *
 * @param keyword 要解除封鎖的公司名稱或關鍵字。
 * @param repository 已設定網路請求服務與授權 header 的資料倉庫。
 * @param accessToken 目前使用者的 API Token，用於授權呼叫端身分。
 * @return user_block_company_del API 的類型安全回應。
 */
internal suspend fun userBlockCompanyDelRequest(
    keyword: String,
    repository: ApiRepository,
    accessToken: String
): Response<UserBlockCompanyDelResponse> {
    // The body takes a list, so the single keyword becomes a one-element list; for example "abc"
    // is sent as ["abc"].
    val body = UserBlockCompanyDelBody(listOf(keyword))
    return repository.apiService.userBlockCompanyDel(
        repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body
    )
}
