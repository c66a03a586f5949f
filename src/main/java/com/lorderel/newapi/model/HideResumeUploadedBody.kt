/*
 * Request body holding a list of importResumeGuid strings.
 */
package com.lorderel.newapi.model

data class HideResumeUploadedBody(
    val importResumeGuid: List<String>
)
