/*
 * Body for fetching function switches that sends securityKey as security_key, with category
 * defaulting to job.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class FunctionSwitchBody(
    @SerializedName("security_key")
    val securityKey: String,
    val category: String = "job"
)
