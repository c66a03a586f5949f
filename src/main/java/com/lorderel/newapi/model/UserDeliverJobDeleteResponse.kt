/*
 * Response to the delete call: a boolean result, a message and a status code.
 */
package com.lorderel.newapi.model

data class UserDeliverJobDeleteResponse(
    val data: Boolean,
    val message: String,
    val status: Int
)
