/*
 * Request body pairing a session id with a user id, serialised by Gson as session_id and user_id.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AIAssistantSessionBindBody(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("user_id")
    val userId: String?
)
