/*
 * Request body whose single resumeGuid Gson serializes under the all-lowercase key "resumeguid".
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ResumeGapsCheckBody(
    @SerializedName("resumeguid")
    val resumeGuid: String,
)
