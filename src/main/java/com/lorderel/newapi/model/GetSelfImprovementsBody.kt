/*
 * Holds a single resumeGUID string and carries no other fields.
 */
package com.lorderel.newapi.model

data class GetSelfImprovementsBody(
    val resumeGUID: String
)
