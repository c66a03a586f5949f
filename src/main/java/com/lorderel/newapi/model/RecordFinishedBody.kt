/*
 * Request body whose analyticsStatus Gson writes under the key "analytics_status", alongside the
 * uuid, tNo and os it overrides from BaseI18nBody.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class RecordFinishedBody(
    @SerializedName("analytics_status")
    val analyticsStatus: String,
    override val uuid: String,
    override val tNo: String,
    override val os: String,
) : BaseI18nBody()
