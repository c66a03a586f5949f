/*
 * Reply to a catch-log post, giving a status and a message, both nullable.
 */
package com.lorderel.newapi.model

data class CatchLogResponse(
    val status: Int?,
    val message: String?
)
