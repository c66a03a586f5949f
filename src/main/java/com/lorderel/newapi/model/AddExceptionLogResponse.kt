/*
 * Reply to an exception-log post; every field is nullable and data is untyped.
 */
package com.lorderel.newapi.model

data class AddExceptionLogResponse(
    val data: Any?,
    val message: String?,
    val status: Int?
)
