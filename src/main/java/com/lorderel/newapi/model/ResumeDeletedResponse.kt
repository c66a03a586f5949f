/*
 * Response model with a nullable, untyped data field, a message and an Int status rather than a
 * Boolean one.
 */
package com.lorderel.newapi.model

data class ResumeDeletedResponse(
    val data: Any?,
    val message: String,
    val status: Int,
)
