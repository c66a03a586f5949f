/*
 * Gson-mapped failure reply for the level-3 log post, holding type, title, status, traceId and a
 * nested Errors object.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AddApiLogLevel3ResponseFail(
    @SerializedName("type")
    val type: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("status")
    val status: Int?,
    @SerializedName("traceId")
    val traceId: String?,
    @SerializedName("errors")
    val errors: Errors?,
) {
    /**
     * Maps the JSON keys Data and $ to string lists; Gson leaves either null when its key is
     * absent.
     */
    data class Errors(
        @SerializedName("Data")
        val errorData: List<String>?,
        @SerializedName("\$")
        val x: List<String>?
    )
}
