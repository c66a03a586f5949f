/*
 * Response wrapping a nullable GptAutobiography result with nullable message and status.
 */
package com.lorderel.newapi.model

data class CreateGptAutobiographyResponse(
    val message: String?,
    val result: GptAutobiography?,
    val status: Int?,
)
