/*
 * Reply with a boolean data flag, an integer status and a message.
 */
package com.lorderel.newapi.model

data class DelSelfImprovementResponse(
    val data: Boolean,
    val message: String,
    val status: Int
)
