/*
 * Wraps one Company with a message text and an integer status.
 */
package com.lorderel.newapi.model.company

data class GetCompanyResponse(
    val data: Company,
    val message: String,
    val status: Int
)
