/*
 * Reply holding an optional ResponseInfo, a message and a boolean status; all three are nullable,
 * so check each before use.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ResponseInfo
import com.google.gson.annotations.SerializedName

data class DelCollectCorpsResponse(
    @SerializedName("ResponseInfo") val responseInfo: ResponseInfo?,
    val message: String?,
    val status: Boolean?
)
