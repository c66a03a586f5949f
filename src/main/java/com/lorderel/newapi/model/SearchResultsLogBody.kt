/*
 * Request body logging one search result page: URL, EmpList, page and EmpCount, each sent as a
 * string under capitalized JSON keys.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class SearchResultsLogBody(
    @SerializedName("SearchUrl") val searchUrl: String,
    @SerializedName("EmpList") val empList: String,
    @SerializedName("Page") val page: String,
    @SerializedName("EmpCount") val empCount: String,
)
