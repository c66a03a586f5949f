/*
 * Request body pairing an id with a UserAiItem, extending BaseBody.
 */
package com.lorderel.newapi.model

import com.lorderel.newapi.element.UserAiItem

data class UserAiBody(
    val id: String,
    val item: UserAiItem,
) : BaseBody()
