/*
 * Starts creating a resume from voice input: it wraps the uuid and both JSON objects in one body,
 * adds authenticated headers for the access token and returns the Retrofit response as is.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.CreateResumeFromVoiceBody
import com.lorderel.newapi.model.CreateResumeFromVoiceResponse
import com.google.gson.JsonObject

import retrofit2.Response

internal suspend inline fun ApiRepository.requestCreateResumeFromVoice(
    accessToken: String,
    uuid: String?,
    analyticsJson: JsonObject?,
    syncJson: JsonObject?,
): Response<CreateResumeFromVoiceResponse> {
    val apiService = this.apiService
    val headers = headersProvider.getAuthenticatedHeaders(accessToken)
    val body = CreateResumeFromVoiceBody(
        uuid = uuid,
        analyticsJson = analyticsJson,
        syncJson = syncJson,
    )
    return apiService.createResumeFromVoice(headers, body)
}
