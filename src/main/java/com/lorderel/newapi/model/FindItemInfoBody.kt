/*
 * Body sending the app version under app_version, with platform defaulting to 16 unless given.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class FindItemInfoBody(
    @SerializedName("app_version")
    val appVersion: String?,
    val platform: Int = 16
)
