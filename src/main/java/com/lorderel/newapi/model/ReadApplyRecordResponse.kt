/*
 * Reply that carries an integer status and a message string.
 */
package com.lorderel.newapi.model

data class ReadApplyRecordResponse(
    val status: Int,
    val message: String
)
