/*
 * Upload reply with an outer status and message, plus a nullable Data carrying its own success
 * flag and message.
 */
package com.lorderel.newapi.model

data class UploadApplyFileResponse(
    val status: Int,
    val message: String,
    val data: Data?,
) {
    data class Data(
        val status: Boolean,
        val message: String,
    )
}
