/*
 * Reply to the search log call: untyped data list, is_success flag, two message texts and a status
 * code.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class SearchResultsLogResponse(
    val data: List<Any>,
    @SerializedName("is_success") val isSuccess: Boolean,
    val message: String,
    val msg: String,
    val status: Int,
)
