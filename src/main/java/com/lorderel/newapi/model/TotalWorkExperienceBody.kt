/*
 * Request body that sets a resume's total work experience, which may be null.
 */
package com.lorderel.newapi.model

data class TotalWorkExperienceBody(
    val resumeGuid: String,
    val experience: Int?
)
