/*
 * Body that pairs a folder ID with a list of corp IDs and extends no base body class.
 */
package com.lorderel.newapi.model

data class AddCorpsBody(
    val folderID: String,
    val corpIDs: List<String>
)
