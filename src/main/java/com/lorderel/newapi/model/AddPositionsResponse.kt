/*
 * Holds the reply to adding positions: untyped data, message and status.
 */
package com.lorderel.newapi.model

data class AddPositionsResponse(
    val data: Any?,
    val message: String?,
    val status: Int?
)
