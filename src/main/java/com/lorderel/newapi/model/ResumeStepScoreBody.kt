/*
 * Request body for a resume's step score, identified by its GUID.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * Gson serializes resumeGuid under the lowercase key resumeguid.
 */
data class ResumeStepScoreBody(
    @SerializedName("resumeguid") val resumeGuid: String,
)
