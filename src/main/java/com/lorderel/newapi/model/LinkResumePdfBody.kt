package com.lorderel.newapi.model

/**
 * Request body carrying the GUID of an imported resume to link.
 */
data class LinkResumePdfBody(
    val importResumeGuid: String
)
