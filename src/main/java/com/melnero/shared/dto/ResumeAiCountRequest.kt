/*
 * Serializable request body holding one required integer, tNo, without a default.
 */
package com.melnero.shared.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResumeAiCountRequest(
    val tNo: Int,
)
