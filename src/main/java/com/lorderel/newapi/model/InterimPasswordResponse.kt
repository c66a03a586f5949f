package com.lorderel.newapi.model

/**
 * Response to an interim password request, holding a status code and a message.
 */
data class InterimPasswordResponse(
    val status: Int,
    val message: String
)
