/*
 * Key and value pair, where the JSON field "val" maps to value.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ChatOrganHideBean (
    val key: Int,
    @SerializedName("val")
    val value: String?
)
