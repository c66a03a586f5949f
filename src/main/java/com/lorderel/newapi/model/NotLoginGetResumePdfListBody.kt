/*
 * Request body for the not-logged-in resume PDF query, carrying only importResumeGuid.
 */
package com.lorderel.newapi.model

data class NotLoginGetResumePdfListBody(
    val importResumeGuid: String
)
