/*
 * Gson-mapped reply for the add-collect-corps call, reading ResponseInfo from its capitalized key
 * while message and status keep their own names.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ResponseInfo
import com.google.gson.annotations.SerializedName

data class AddCollectCorpsResponse(
    @SerializedName("ResponseInfo")
    val responseInfo: ResponseInfo?,
    val message: String?,
    val status: Boolean?
)
