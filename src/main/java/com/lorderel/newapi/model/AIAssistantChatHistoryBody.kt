/*
 * Gson-mapped request body in which SerializedName gives three fields snake_case JSON keys, while
 * limit keeps its own name.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AIAssistantChatHistoryBody(
    @SerializedName("session_id")
    val sessionId: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("previous_cursor")
    val previousCursor: Long?,
    val limit: Int?
)
