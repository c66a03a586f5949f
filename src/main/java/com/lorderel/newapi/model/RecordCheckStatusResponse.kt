/*
 * Models the record check-status reply as a status flag, a message and optional data. The data
 * keeps analytics_json and sync_json as raw JSON elements, and exposes each as a JSON object only
 * when it really is one.
 */
package com.lorderel.newapi.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RecordCheckStatusResponse (
  val data: Data?,
  val message: String,
  val status: Boolean
) {
  data class Data(
        @SerializedName("analytics_json")
    val analyticsJsonElement: JsonElement?,
        @SerializedName("sync_json")
    val syncJsonElement: JsonElement?,
        @SerializedName("create_time")
    val createTime: String?
  ) {
    val analyticsJson: JsonObject?
      get() {
        // Returns null for a missing field, JSON null, an array or a primitive, so asJsonObject is
        // reached only when it cannot throw.
        return if (analyticsJsonElement?.isJsonObject == true) {
          analyticsJsonElement.asJsonObject
        } else {
          null
        }
      }
    val syncJson: JsonObject?
      get() {
        return if (syncJsonElement?.isJsonObject == true) {
          syncJsonElement.asJsonObject
        } else {
          null
        }
      }
  }
}
