/*
 * Response to the add call: a boolean result, a message and a status code.
 */
package com.lorderel.newapi.model

data class UserDeliverJobAddResponse(
    val data: Boolean,
    val message: String,
    val status: Int
)
