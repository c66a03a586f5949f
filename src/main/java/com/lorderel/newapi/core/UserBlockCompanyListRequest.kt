/*
 * Packs the page number and page size into a request body and posts it with token-based
 * authenticated headers, returning the unparsed Retrofit response.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.UserBlockCompanyListBody
import com.lorderel.newapi.model.UserBlockCompanyListResponse
import retrofit2.Response

/**
 * 呼叫 `user_block_company_list` API 以非同步方式取得登入帳號封鎖的公司列表。
 *
 * HTTP Header中帶入 Authorization 參數來代表使用者的授權，拉取登入帳號封鎖的公司列表。
 * 呼叫時需傳入已設定網路請求服務與授權標頭產生器的 [ApiRepository]。
 * [userBlockCompanyListData] 會以 IO Dispatcher 包住這個函式，避免 UI 執行緒發生阻塞。
 *
 * @param page 起始頁碼。
 * @param pageShow 每頁資料筆數。
 * @param repository 已設定網路請求服務與授權標頭產生器的資料倉庫。
 * @param accessToken 用來識別使用者的 API Token。
 * @return `user_block_company_list` API 的原始 HTTP 回應物件。
 */
internal suspend fun userBlockCompanyListRequest(
    page: Int,
    pageShow: Int,
    repository: ApiRepository,
    accessToken: String
): Response<UserBlockCompanyListResponse> {
    // Page and pageShow go into the body exactly as passed, with no validation or clamping in this
    // function.
    val body = UserBlockCompanyListBody(page, pageShow)
    // Headers are regenerated from the token on every call.
    return repository.apiService.userBlockCompanyList(
        repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body
    )
}
