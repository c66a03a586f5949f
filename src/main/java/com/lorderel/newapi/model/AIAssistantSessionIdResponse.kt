/*
 * Response giving the session id bound to a user and its bind time, all mapped from snake_case
 * JSON keys.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AIAssistantSessionIdResponse(
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("bind_time")
    val bindTime: Long
)
