/*
 * Request body that adds userID; action overrides V5BaseBody's property and is passed up to its
 * constructor.
 */
package com.lorderel.newapi.model

data class GetCollectFolderBody(
    override val action: String,
    val userID: String,
) : V5BaseBody(action = action)
