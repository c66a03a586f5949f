/*
 * Language pack request body; uuid, tNo and os override BaseI18nBody members, and apiVersion
 * defaults to 1.0.2.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class LanguagePackBody(
    @SerializedName("langcode")
    val languageCode :String,
    @SerializedName("api_version")
    val apiVersion :String = "1.0.2",
    override val uuid: String,
    override val tNo: String,
    override val os: String
) : BaseI18nBody()
