/*
 * Reply to a chat message edit, giving a success flag, a status and two message strings.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ChatMessagesEditResponse (
    @SerializedName("is_success")
    val isSuccess: Boolean,
    val message: String,
    val msg: String,
    val status: Int
)
