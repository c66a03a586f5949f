/*
 * Request body holding a single id on top of whatever BaseBody contributes.
 */
package com.lorderel.newapi.model

data class DeleteResumeBody(
    val id: String
) : BaseBody()
