/*
 * Folder-edit status values, whose value holds the wire string rather than the constant name.
 */
package com.lorderel.newapi.model

enum class EditCollectFolderStatus(val value: String) {
    ADD_CORP("addcorp"),
    ADD_JOB("addjob")
}
