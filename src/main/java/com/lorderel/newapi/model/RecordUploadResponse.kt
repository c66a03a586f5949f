/*
 * Response model that holds a Boolean status flag and a message text.
 */
package com.lorderel.newapi.model

data class RecordUploadResponse(
    val status: Boolean,
    val message: String,
)
