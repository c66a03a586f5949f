package com.lorderel.newapi.model

/**
 * Request body holding the four verification values for an interim password.
 */
data class InterimPasswordBody(
    val verifyContent: String,
    val verifyID: String,
    val verifyBirth: String,
    val verifyName: String
)
