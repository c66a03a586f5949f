/*
 * Reply to creating an autobiography from a resume: a success flag, a message and the text.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ResumeAutobiographyResponse(
    val status: Boolean,
    val message: String?,
    @SerializedName("resume_autobiography")
    val resumeAutobiography: String?
)
