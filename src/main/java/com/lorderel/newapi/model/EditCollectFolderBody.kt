/*
 * Request body for editing a collect folder, where Gson writes setStatus and folderName under
 * lowercase keys and action overrides the property passed to V5BaseBody.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

class EditCollectFolderBody(
    override val action: String,
    val userID: String,
    @SerializedName("setstatus") val setStatus: String,
    @SerializedName("foldername") val folderName: String
) : V5BaseBody(action)
