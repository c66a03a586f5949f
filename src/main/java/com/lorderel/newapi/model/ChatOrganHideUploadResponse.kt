/*
 * Gson-parsed response with ChatOrganHideBean entries, an is_success flag, two nullable message
 * fields and a status.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ChatOrganHideUploadResponse(
    val data: List<ChatOrganHideBean>?,
    @SerializedName("is_success")
    val isSuccess: Boolean,
    val message: String?,
    val msg: String?,
    val status: Int
)
