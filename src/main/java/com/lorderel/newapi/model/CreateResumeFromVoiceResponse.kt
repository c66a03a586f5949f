/*
 * Parsed reply holding a resume GUID, its type read from resume_type, a status and a message.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class CreateResumeFromVoiceResponse(
    val message: String,
    val resumeGuid: String,
    @SerializedName("resume_type")
    val resumeType: Int,
    val status: Int
)
