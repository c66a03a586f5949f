/*
 * Token reply with status and message; Data, which may be null, holds the access and refresh
 * tokens.
 */
package com.lorderel.newapi.model

data class NcToken(
    val data: Data?,
    val message: String,
    val status: Int
) {
    data class Data(
        val access_token: String,
        val expires_in: Int,
        val refresh_token: String,
        val token_type: String
    )
}
