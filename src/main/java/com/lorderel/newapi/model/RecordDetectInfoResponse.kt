/*
 * Models the detect-info reply, which adds a blocked flag. Unlike the other replies here, data is
 * declared non-null, and only its uuid is optional.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class RecordDetectInfoResponse(
  val blocked: Boolean,
  val data: Data,
  val message: String,
  val status: Boolean
) {
  data class Data(
    @SerializedName("monthly_count")
    val monthlyCount: Int,
    @SerializedName("new_flow")
    val newFlow: Boolean,
    val uuid: String?
  )
}
