/*
 * Response to a PDF resume upload, with a boolean data flag, a message and a status code.
 */
package com.lorderel.newapi.model

data class UploadResumePDFResponse(
    val data: Boolean,
    val message: String,
    val status: Int
)
