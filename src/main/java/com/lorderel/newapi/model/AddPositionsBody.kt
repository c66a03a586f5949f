/*
 * Requests adding several position IDs to a single folder at once.
 */
package com.lorderel.newapi.model

data class AddPositionsBody(
    val folderID: String,
    val positionIDs: List<String>
)
