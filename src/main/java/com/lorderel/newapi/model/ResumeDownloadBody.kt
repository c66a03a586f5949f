/*
 * Request body that extends BaseBody and adds only a resumeGuid.
 */
package com.lorderel.newapi.model

data class ResumeDownloadBody(
    val resumeGuid: String,
) : BaseBody()
