/*
 * Request body sending a list of ids under the capitalised JSON key Ids, with one type for all of
 * them.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AddAdLogBody(
    @SerializedName("Ids")
    val ids: List<Int>,
    @SerializedName("type")
    val type: Int
)
