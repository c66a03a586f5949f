/*
 * Reply to a bind request, echoing the bound session and user ids.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AIAssistantSessionBindResponse(
    val message: String,
    @SerializedName("session_id")
    val sessionId: String,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("bind_time")
    val bindTime: Long
)
