/*
 * Paging request for apply records; Gson sends pageShow as page_show.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class ApplyRecordListBody(
    val page:Int,
    @SerializedName("page_show")
    val pageShow:Int,
    val group:Int,
)
