/*
 * Sends the user's searchable flag and blocked-trade string as an authenticated update request, on
 * the IO dispatcher.
 */
package com.lorderel.newapi.core

import com.lorderel.api.data.JobData.UserBlockTradeUpdate
import com.lorderel.newapi.model.UserBlockTradeUpdateBody

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

internal suspend fun ApiRepository.setUserBlockTradeUpdateData(
    searchAble: Int,
    tradeBlock: String,
    accessToken: String
): Response<UserBlockTradeUpdate> = withContext(Dispatchers.IO) {
    // Both values go into the body unchanged; the token only builds the authentication headers.
    val body = UserBlockTradeUpdateBody(searchable = searchAble, tradeBlock = tradeBlock)
    apiService.setUserBlockTradeUpdate(headersProvider.getAuthenticatedHeaders(accessToken), body)
}
