/*
 * Request body naming one entry by resume GUID and its ImprNo key.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class DelSelfImprovementBody(
    @SerializedName("resumeGUID")
    val resumeGuid: String,
    @SerializedName("ImprNo")
    val improvementNo: String
)
