/*
 * Request body that sends a type, a score and optional text content.
 */
package com.lorderel.newapi.model

data class NpsSendBody(
        val type: Int,
        val score: Int,
        val content: String? = null
) : BaseBody()
