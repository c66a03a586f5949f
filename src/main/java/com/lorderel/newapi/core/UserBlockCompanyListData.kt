/*
 * Moves the blocked-company list request onto Dispatchers.IO so a caller on the main thread
 * suspends rather than blocks, then returns the same Response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserBlockCompanyListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 使用 [Dispatchers.IO] 協程調度器，非同步執行 [userBlockCompanyListRequest]。
 *
 * 透過 [withContext] 將實際的 API 呼叫放到 IO Dispatcher 執行，讓呼叫端可以在主執行緒或其他 Coroutine 中安全呼叫。
 *
 * @param page 起始頁碼。
 * @param pageShow 每頁資料筆數。
 * @param repository 已設定網路請求服務與授權標頭產生器的資料倉庫。
 * @param accessToken 用來識別使用者的 API Token。
 * @return `user_block_company_list` API 的原始 HTTP 回應物件。
 */
internal suspend fun userBlockCompanyListData(
    page: Int,
    pageShow: Int,
    repository: ApiRepository,
    accessToken: String
): Response<UserBlockCompanyListResponse> =
    withContext(Dispatchers.IO) {
        // Parameter order matches userBlockCompanyListRequest exactly; swapping page and pageShow
        // here would still compile because both are Int.
        userBlockCompanyListRequest(page, pageShow, repository, accessToken)
    }
