/*
 * Step-score response, carrying a string code alongside the integer status.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ResumeStep

data class ResumeStepScoreResponse(
    val code: String,
    val `data`: Data,
    val message: String,
    val status: Int
) {
    /**
     * The inner Boolean status is separate from the outer integer status, and the totals are
     * strings.
     */
    data class Data(
        val message: String,
        val resumeStep: List<ResumeStep>,
        val status: Boolean,
        val sumOptional: String,
        val sumRequired: String
    )
}
