/*
 * A decoded call reply in which the log_id and time JSON keys are optional and become null when
 * missing.
 */
package com.jaldelin.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallResult(
    val message: String,
    @SerialName("log_id") val logId: Int? = null,
    @SerialName("time") val availableTime: String? = null,
)
