/*
 * Response with a status and message and, when present, a code type, name and number.
 */
package com.lorderel.newapi.model

data class TotalWorkExperienceResponse(
    val status: Int,
    val message: String,
    val data: Data?
) {
    data class Data(
        val codeType: String,
        val codeName: String,
        val codeNo: Int
    )
}
