/*
 * Request body for updating a resume, keyed by id; every other field is optional and defaults to
 * null, and SerializedName maps three camelCase properties to snake_case JSON keys.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class UpdateResumeBody(
    val id: String,
    val title: String? = null,
    @SerializedName("password_lock")
    val passwordLock: Boolean? = null,
    val password: String? = null,
    val open: Boolean? = null,
    @SerializedName("open_start")
    val openStart: String? = null,
    @SerializedName("open_end")
    val openEnd: String? = null,
    val style: String? = null,
    val meta: String? = null
)
