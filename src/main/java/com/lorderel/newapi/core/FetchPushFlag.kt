/*
 * Fetches the push flag for deviceId, sending headers built by headersProvider from accessToken
 * and a GetPushFlagBody holding the device id.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetPushFlagBody
import com.lorderel.newapi.model.GetPushFlagResponse
import retrofit2.Response

internal suspend fun ApiRepository.fetchPushFlag(
    accessToken: String,
    deviceId: String
): Response<GetPushFlagResponse> {
    return apiService.getPushFlag(headersProvider.getAuthenticatedHeaders(accessToken), GetPushFlagBody(deviceId))
}
