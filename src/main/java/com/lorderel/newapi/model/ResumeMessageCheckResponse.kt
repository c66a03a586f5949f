/*
 * Response model with an Int status and a message, whose nested Data holds the isShowMessage flag.
 */
package com.lorderel.newapi.model

data class ResumeMessageCheckResponse(
    val status: Int,
    val message: String,
    val data: Data,
) {
    data class Data(
        val isShowMessage: Boolean,
    )
}
