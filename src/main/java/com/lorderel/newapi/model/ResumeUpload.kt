/*
 * Describes one resume upload: timestamps, log status, source code and two identifiers.
 */
package com.lorderel.newapi.model

data class ResumeUpload(
    val dateCreate: String,
    val dateUpdate: String,
    val pdfResumeLogStatus: Int,
    val message: String,
    val resumeFrom: Int,
    val resumeGuid: String,
    val importResumeGuid: String,
)
