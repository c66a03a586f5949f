/*
 * Holds a reply with an untyped data payload, message and numeric status.
 */
package com.lorderel.newapi.model

data class AddCorpsResponse(
    val data: Any?,
    val message: String?,
    val status: Int?
)
