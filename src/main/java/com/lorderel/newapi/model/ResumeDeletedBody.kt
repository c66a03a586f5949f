/*
 * Request body that carries only a resumeGuid and has no base class.
 */
package com.lorderel.newapi.model

data class ResumeDeletedBody(
    val resumeGuid: String,
)
