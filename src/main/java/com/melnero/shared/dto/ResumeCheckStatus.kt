/*
 * Lists the resume-check states, encoded as the lowercase strings the response serializer matches.
 */
package com.melnero.shared.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ResumeCheckStatus {
    @SerialName("success") SUCCESS,
    @SerialName("failed") FAILED,
    @SerialName("analyzing") ANALYZING
}
