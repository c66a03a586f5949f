/*
 * Holds the reply to a PDF upload: its status, message and the returned uuid.
 */
package com.lorderel.newapi.model

data class NotLoginUploadResumePDFResponse(
        val data: Data,
        val message: String,
        val status: Int
) {
    data class Data(
            val uuid: String
    )
}
