/*
 * Request body that passes action up to V5BaseBody; guidNo, resumeGuid and htmlEdit use their JSON
 * names, and htmlEdit defaults to 0.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class RStepAllBody(
    override val action: String,
    @SerializedName("guidno")
    val guidNo: String,
    val talentNo: String,
    @SerializedName("resumeguid")
    val resumeGuid: String,
    @SerializedName("HtmlEdit")
    val htmlEdit: Int = 0
): V5BaseBody(action)
