/*
 * Request body for creating record info. The annotations give Gson the snake_case field names, and
 * syncJson may be null.
 */
package com.lorderel.newapi.model

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class RecordCreateInfoBody (
  @SerializedName("security_key")
  val securityKey: String,
  @SerializedName("talent_no")
  val talentNo: String,
  val platform: String,
  val uuid: String,
  @SerializedName("sync_json")
  val syncJson: JsonObject?
)
