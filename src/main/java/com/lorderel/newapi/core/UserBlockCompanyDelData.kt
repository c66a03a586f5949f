/*
 * Runs the unblock request on Dispatchers.IO and resumes the caller in its original context once
 * the response arrives.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserBlockCompanyDelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 使用協程將公司從黑名單移除。
 *
 * 在 [Dispatchers.IO] 執行[userBlockCompanyDelRequest]，避免在主執行緒呼叫移除黑名單的 API。
 *
 * @param keyword 要解除封鎖的公司名稱或關鍵字。
 * @param repository 已設定網路請求服務與授權 header 的資料倉庫。
 * @param accessToken 目前使用者的 API Token，用於授權呼叫端身分。
 * @return user_block_company_del API 的類型安全回應。
 */
internal suspend fun userBlockCompanyDelData(
    keyword: String,
    repository: ApiRepository,
    accessToken: String
): Response<UserBlockCompanyDelResponse> =
    withContext(Dispatchers.IO) {
        // Arguments pass through unchanged, and any exception thrown by the request propagates out
        // of withContext to the caller.
        userBlockCompanyDelRequest(
            keyword,
            repository,
            accessToken
        )
    }
