/*
 * Holds a response with a status, a message and optional data that lists rejected text, each entry
 * naming a field and a message.
 */
package com.lorderel.newapi.model

/**
 * data is nullable, so callers must check it before reading badTextData.
 */
data class ModifyWorkExperienceResponse(
        val status: Int,
        val message: String,
        val data: Data?
) {
    data class Data(
            val badTextData: List<BadTextData>
    )

    data class BadTextData(
            val msg: String,
            val field: String
    )
}
