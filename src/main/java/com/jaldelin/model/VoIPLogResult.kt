/*
 * Serializable wrapper that decodes a JSON object's logs array into VoIP log records.
 */
package com.jaldelin.model

import kotlinx.serialization.Serializable

@Serializable
data class VoIPLogResult(
    val logs: List<VoIPLogRecord>
)
