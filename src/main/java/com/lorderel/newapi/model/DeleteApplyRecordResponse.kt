/*
 * Reply carrying only an integer status and a message.
 */
package com.lorderel.newapi.model

data class DeleteApplyRecordResponse(
    val status: Int,
    val message: String
)
