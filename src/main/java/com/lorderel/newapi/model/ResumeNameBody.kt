/*
 * Request body carrying a resume name, with optional resumeGuid and oldResume values that default
 * to null.
 */
package com.lorderel.newapi.model

data class ResumeNameBody(
    val resumeGuid: String? = null,
    val resumeName: String,
    val oldResume: String? = null,
)
