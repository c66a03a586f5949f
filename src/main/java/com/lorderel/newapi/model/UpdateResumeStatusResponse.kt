/*
 * Holds the status code and message returned from a resume status update.
 */
package com.lorderel.newapi.model

data class UpdateResumeStatusResponse(
    val status: Int,
    val message: String,
)
