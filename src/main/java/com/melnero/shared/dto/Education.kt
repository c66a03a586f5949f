/*
 * Serializable pair of two required strings, education and major, without defaults.
 */
package com.melnero.shared.dto

import kotlinx.serialization.Serializable

@Serializable
data class Education(
    val education: String,
    val major: String,
)
