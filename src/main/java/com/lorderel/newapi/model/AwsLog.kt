/*
 * Describes one logged event linking a user, an item and an event type; Gson writes each property
 * under its snake_case key.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.AwsEventType
import com.google.gson.annotations.SerializedName

data class AwsLog(
    @SerializedName("user_id") val userId: String,
    @SerializedName("item_id") val itemId: String,
    @SerializedName("event_type") val eventType: AwsEventType,
    @SerializedName("session_id") val sessionId: String,
)
