/*
 * Reply to sending a call message, giving a success flag, a status and a message.
 */
package com.lorderel.newapi.model.voip

import com.google.gson.annotations.SerializedName

data class VoIPMessageResponse(
    @SerializedName("is_success")
    val isSuccess: Boolean?,
    val message: String?,
    val status: Int?
)
