/*
 * Request body carrying a uuid plus two JSON objects, which Gson writes under the keys
 * analytics_json and sync_json; every field may be null.
 */
package com.lorderel.newapi.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CreateResumeFromVoiceBody(
    val uuid: String?,
    @SerializedName("analytics_json")
    val analyticsJson: JsonObject?,
    @SerializedName("sync_json")
    val syncJson: JsonObject?
)
