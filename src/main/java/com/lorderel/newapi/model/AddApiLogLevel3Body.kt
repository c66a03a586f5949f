/*
 * Gson-serialized request body for a level-3 API log entry, holding the request URL, start and end
 * times, request and response content, browser and os, with timeS and timeE as the JSON keys for
 * the times.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AddApiLogLevel3Body(
    @SerializedName("requestUrl")
    var requestUrl: String?,
    @SerializedName("timeS")
    var timeStart: String?,
    @SerializedName("timeE")
    var timeEnd: String?,
    @SerializedName("requestContent")
    var requestContent: String?,
    @SerializedName("responseContent")
    var responseContent: String?,
    @SerializedName("browser")
    var browser: String?,
    @SerializedName("os")
    var os: String?
) : BaseBody()

/**
 * The data-class copy gives a new instance, so the receiver keeps its own requestContent.
 */
fun AddApiLogLevel3Body.replaceRequest(custom: String): AddApiLogLevel3Body {
    return this.copy(requestContent = custom)
}
