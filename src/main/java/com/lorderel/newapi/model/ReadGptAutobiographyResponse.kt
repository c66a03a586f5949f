/*
 * Reply with every field nullable, so JSON keys that are absent stay null; result items are
 * untyped.
 */
package com.lorderel.newapi.model

data class ReadGptAutobiographyResponse(
    val data_step: Int?,
    val gpt_count: Int?,
    val gpt_cur_count: Int?,
    val gpt_max_count: Int?,
    val gpt_noread_count: Int?,
    val message: String?,
    val result: List<Any>?,
    val status: Int?
)
