/*
 * Gson-mapped reply to a level-3 log post: a numeric status, a message and a data string, all
 * nullable.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AddApiLogLevel3Response(
    @SerializedName("status")
    val status: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val logData: String?
)
