/*
 * Carries an error report tied to a uuid and device for logging.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AddExceptionLogBody(
    val uuid: String,
    val device: String,
    @SerializedName("errkey")
    val errKey: String?,
    @SerializedName("errpage")
    val errPage: String?,
    @SerializedName("errpath")
    val errPath: String?
)
