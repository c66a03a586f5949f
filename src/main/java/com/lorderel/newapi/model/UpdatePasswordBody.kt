/*
 * Request body with content plus the current and new passwords.
 */
package com.lorderel.newapi.model

data class UpdatePasswordBody(
    val content: String,
    val password: String,
    val newpassword: String
)
