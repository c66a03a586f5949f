/*
 * Request body carrying common chat messages, each tied to a usageid, with message text defaulting
 * to empty.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ChatMessagesEditBody (

    val list: ArrayList<Lists>
){
    data class Lists (
        @SerializedName("common_message")
        val commonMessage: String = "",
        @SerializedName("usageid")
        val usageId: Int
    )
}
