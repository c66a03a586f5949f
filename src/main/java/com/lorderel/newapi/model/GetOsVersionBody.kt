/*
 * Sends the OS and app versions under snake_case keys, with project defaulting to job; uuid, tNo
 * and os override BaseI18nBody members.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class GetOsVersionBody(
    val project: String = "job",
    @SerializedName("os_version") val osVersion: String,
    @SerializedName("app_version") val appVersion: String,
    override val uuid: String,
    override val tNo: String,
    override val os: String
) : BaseI18nBody()
