/*
 * Request body for moving collected companies into a folder; Gson writes folderId under the key
 * folderid.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class MoveCompanyCollectFolderBody(
    override val action: String,
    val userID: String,
    val companyIDs: String,
    @SerializedName("folderid")
    val folderId: String
): V5BaseBody(action)
