/*
 * Reply to the resume PDF query with status and message, plus non-null Data holding platform,
 * pdfResumeLogStatus, resumeFrom and importResumeGuid.
 */
package com.lorderel.newapi.model

data class NotLoginGetResumePdfListResponse(
    val status: Int,
    val message: String,
    val data: Data
) {
    data class Data(
        val platform: String,
        val pdfResumeLogStatus: Int,
        val message: String,
        val resumeFrom: Int,
        val importResumeGuid: String
    )
}
