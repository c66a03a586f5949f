package com.lorderel.newapi.model

/**
 * Response to storing push flags, holding a status code and a message.
 */
data class InsertPushFlagResponse(
    val status: Int,
    val message: String
)
