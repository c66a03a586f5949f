/*
 * Response model that holds a message text and a Boolean status flag.
 */
package com.lorderel.newapi.model

data class RecordFinishedResponse(
    val message: String,
    val status: Boolean,
)
