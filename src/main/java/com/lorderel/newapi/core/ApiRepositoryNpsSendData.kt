/*
 * Sends an NPS score with optional text content on the IO dispatcher, attaching authenticated
 * headers built from the access token.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.model.NpsSendBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun ApiRepository.npsSendData(
    content: String?,
    type: Int,
    score: Int,
    accessToken: String
): Response<*> {
    return withContext(Dispatchers.IO) {
        // Without content the body's default value is used for it
        val npsSendBody = if (!content.isNullOrEmpty()) {
            NpsSendBody(type, score, content)
        } else {
            NpsSendBody(type, score)
        }

        apiService.npsSend(
            headersProvider.getAuthenticatedHeaders(accessToken),
            npsSendBody
        )
    }
}
