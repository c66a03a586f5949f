/*
 * Request body with an action, a user ID and position IDs held together in one string.
 */
package com.lorderel.newapi.model

data class DelCollectJobBody(
    override val action: String,
    val userID: String,
    val positionIDs : String
): V5BaseBody(action)
