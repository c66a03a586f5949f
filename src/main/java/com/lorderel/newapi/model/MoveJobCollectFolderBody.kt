/*
 * Request body for moving collected positions into a folder; Gson writes folderId under the key
 * folderid.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class MoveJobCollectFolderBody(
    override val action: String,
    val userID: String,
    val positionIDs: String,
    @SerializedName("folderid")
    val folderId: String
): V5BaseBody(action)
