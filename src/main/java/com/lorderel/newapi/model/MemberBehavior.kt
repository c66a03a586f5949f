/*
 * Holds one member count that Gson reads from JSON.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches the JSON key "deliveFolderCount", which is spelled differently from the property
 * name.
 */
data class MemberBehavior(
    @SerializedName("deliveFolderCount")
    val deliverFolderCount: Int
)
