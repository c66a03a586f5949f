/*
 * Serializable resume work entry holding index, text, company, title and optional duration, AI
 * text and dates.
 */
package com.melnero.shared.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only rowGuid and durationMonths use snake_case JSON keys; the nullable fields default to null
 * when absent.
 */
@Serializable
data class ResumeCheckWorkDto(
    val index: Int,
    val content: String,
    @SerialName("row_guid")
    val rowGuid: String,
    val company: String,
    val title: String,
    @SerialName("duration_months")
    val durationMonths: Int? = null,
    val aiContent: String? = null,
    val startDate: String? = null,
    val endDate: String? = null
)
