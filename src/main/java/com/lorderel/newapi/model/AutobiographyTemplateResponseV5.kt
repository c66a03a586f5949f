/*
 * Holds a response with a status code, a message and a list of strings.
 */
package com.lorderel.newapi.model

data class AutobiographyTemplateResponseV5(
    val message: String?,
    val result: List<String>?,
    val status: Int?
)
