/*
 * Fetches one block-trade list page, sending page and pageShow in the request body and the token
 * in the headers.
 */
package com.lorderel.api.data.JobData

import com.lorderel.newapi.core.ApiRepository
import com.lorderel.api.data.JobData.UserBlockTradeListData
import com.lorderel.newapi.model.UserBlockTradeBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun ApiRepository.getUserBlockTradeListData(
    page: Int,
    pageShow: Int,
    accessToken: String,
): Response<UserBlockTradeListData> {
    // Building the body and headers and making the call all run on Dispatchers.IO, and the
    // response is returned to the caller.
    return withContext(Dispatchers.IO) {
        val body = UserBlockTradeBody(page, pageShow)
        val headers = headersProvider.getAuthenticatedHeaders(accessToken)
        apiService.getUserBlockTradeList(headers, body)
    }
}
