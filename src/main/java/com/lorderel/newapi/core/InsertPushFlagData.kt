/*
 * Uploads a device's push notification settings with authentication, pairing the device ID with
 * the setting list in one request body. It reuses the PushSetting type from GetPushFlagResponse,
 * so settings read from that response can be passed straight in.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetPushFlagResponse
import com.lorderel.newapi.model.InsertPushFlagBody
import com.lorderel.newapi.model.InsertPushFlagResponse

import retrofit2.Response

/**
 * Data function for processing push notification flag updates.
 * Sends push notification settings data to server.
 *
 * @param repository ApiRepository instance for API service access
 * @param accessToken Access token for authentication
 * @param deviceId Device ID for push notification identification
 * @param pushSetting Push notification settings list
 * @return Response containing insert push flag response
 */
suspend fun insertPushFlagData(
    repository: ApiRepository,
    accessToken: String,
    deviceId: String,
    pushSetting: List<GetPushFlagResponse.PushSetting>
): Response<InsertPushFlagResponse> {
    // The list goes into the body unfiltered, and nothing here checks for an empty list or a blank
    // device ID.
    return repository.apiService.insertPushFlag(
        headers = repository.headersProvider.getAuthenticatedHeaders(accessToken),
        body = InsertPushFlagBody(
            deviceId = deviceId,
            pushSetting = pushSetting
        )
    )
}
