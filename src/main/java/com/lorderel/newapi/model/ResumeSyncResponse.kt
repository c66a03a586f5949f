/*
 * Response shape for resume sync: status code, message, untyped payload.
 */
package com.lorderel.newapi.model

data class ResumeSyncResponse(
    val status: Int,
    val message: String,
    val data: Any?,
)
