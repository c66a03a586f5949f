/*
 * Sends an authenticated request to hide one imported resume upload, suspending until the server
 * answers, and returns the raw Retrofit Response so callers must check its status themselves.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.HideResumeUploadedBody
import com.lorderel.newapi.model.HideResumeUploadedResponse

import retrofit2.Response

/**
 * Data function for processing resume upload hidden requests.
 * 履歷上傳隱藏請求數據函數
 *
 * Sends resume upload hidden data to server.
 * 向伺服器發送履歷上傳隱藏資料
 *
 * @param repository ApiRepository instance for API service access API 服務訪問的 ApiRepository 實例
 * @param accessToken Access token for authentication 存取令牌，用於身份驗證
 * @param importResumeGuid Import resume GUID to hide 要隱藏的匯入履歷 GUID
 * @return Response containing hide response 包含隱藏回應的回應
 */
suspend fun hideResumeUploadedData(
    repository: ApiRepository,
    accessToken: String,
    importResumeGuid: String
): Response<HideResumeUploadedResponse> {
    // The one GUID is wrapped in a one-element list for the body field, and headers are rebuilt
    // from the token on every call.
    return repository.apiService.hideResumeUploaded(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = HideResumeUploadedBody(
            importResumeGuid = listOf(importResumeGuid)
        )
    )
}
