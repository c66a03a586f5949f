/*
 * Response to a folder edit, extending ExtensionData; every field is nullable, so absent keys stay
 * null.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ExtensionData

data class EditCollectFolderResponse(
    val folderID: Int?,
    val folderName: String?,
    val message: String?,
    val status: Boolean?
) : ExtensionData()
