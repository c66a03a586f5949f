/*
 * Models a chat history reply parsed by Gson, with session, user and cursor at the top level and a
 * list of exchanges. Each exchange holds input, output, request and response times, and optional
 * tool data.
 */
package com.lorderel.newapi.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class AIAssistantChatHistoryResponse(
    /** User ID */
    @SerializedName("user_id")
    val userId: String? = null,

    /** Api session ID */
    @SerializedName("session_id")
    val sessionId: String? = null,

    /** Timestamp */
    @SerializedName("previous_cursor")
    val previousCursor: Long? = null,

    val histories: List<History>
) {
    data class History(
        @SerializedName("request_time")
        val requestTime: Long,
        @SerializedName("response_time")
        val responseTime: Long,
        val input: String,
        val output: String,
        val data: List<Data>? = null,
    )

    /**
     * JsonElement leaves tool_output unparsed, so any JSON shape is accepted here.
     */
    data class Data(
        @SerializedName("tool_output")
        val toolOutput: JsonElement? = null, // 當 tool_output 是物件時使用
    )
}
