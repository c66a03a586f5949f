/*
 * Reply for common chat messages, with a success flag, a status, two message strings and a list of
 * entries.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class GetChatMessagesResponse(
    @SerializedName("is_success") val isSuccess: Boolean,
    val list: ArrayList<Lists>,
    val message: String = "",
    val msg: String = "",
    val status: Int
) {
    /**
     * One entry, pairing the common_message text with its usageid number.
     */
    data class Lists(
        @SerializedName("common_message") val commonMessage: String = "",
        @SerializedName("usageid") val usageId: Int
    )
}
