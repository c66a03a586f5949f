/*
 * Reply to an ad-log request; every field is nullable and data is untyped.
 */
package com.lorderel.newapi.model

data class AddAdLogResponse(
    val data: Any?,
    val message: String?,
    val status: Int?
)
