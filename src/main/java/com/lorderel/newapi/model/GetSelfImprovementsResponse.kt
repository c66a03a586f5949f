/*
 * Pairs a SelfImprovement payload with an integer status and message string.
 */
package com.lorderel.newapi.model

data class GetSelfImprovementsResponse(
    val data: SelfImprovement,
    val message: String,
    val status: Int
)
