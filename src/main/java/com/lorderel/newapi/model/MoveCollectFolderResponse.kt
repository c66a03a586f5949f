/*
 * Holds a folder id and name plus a message and status flag, all nullable, so an absent JSON key
 * leaves its field null.
 */
package com.lorderel.newapi.model

import com.lorderel.api.data.JobData.ExtensionData

data class MoveCollectFolderResponse(
        val folderID: Int?,
        val folderName: String?,
        val message: String?,
        val status: Boolean?
) : ExtensionData()
