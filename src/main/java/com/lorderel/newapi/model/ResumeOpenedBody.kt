/*
 * Request body for a resume's opened flag, sent as an integer resumeOpen.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ResumeOpenedBody(
    override val action: String,
    @SerializedName("resumeguid") val resumeGuid: String,
    @SerializedName("guidno") val guidNo: String,
    val talentNo: String,
    val resumeOpen: Int,
): V5BaseBody(action)
