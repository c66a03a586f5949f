/*
 * Request body that carries a page value as a string, plus what BaseBody supplies.
 */
package com.lorderel.newapi.model

data class UserInfoBody (
    val page: String
): BaseBody()
