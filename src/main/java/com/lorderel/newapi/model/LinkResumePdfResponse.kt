package com.lorderel.newapi.model

/**
 * Linking result with a message and status; the Any-typed data receives Gson's generic maps or
 * lists.
 */
data class LinkResumePdfResponse(
    val data: Any,
    val message: String,
    val status: Int
)
