/*
 * Response to a password update, holding only a status and message.
 */
package com.lorderel.newapi.model

data class UpdatePasswordResponse(
    val status: Int,
    val message: String,
)
