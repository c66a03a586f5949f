/*
 * Response for a resume-name request, wrapping status, message and resume details in Data.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ResumeStep

data class ResumeNameResponse(
    val `data`: Data,
    val message: String,
    val status: Int
) {
    /**
     * Step list and the sumOptional and sumRequired totals, which are held as strings rather than
     * numbers.
     */
    data class Data(
        val resumeGuid: String,
        val resumeMsg: String,
        val resumeName: String,
        val resumeOpened: Boolean,
        val resumeStep: List<ResumeStep>,
        val sumOptional: String,
        val sumRequired: String
    )
}
