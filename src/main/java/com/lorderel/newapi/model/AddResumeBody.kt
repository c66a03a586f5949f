/*
 * Request body holding only the title for a new resume.
 */
package com.lorderel.newapi.model

data class AddResumeBody(
    val title: String
)
