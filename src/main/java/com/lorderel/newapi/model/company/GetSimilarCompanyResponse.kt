/*
 * Holds a list of SimilarCompany entries with code, message, status and paging counts.
 */
package com.lorderel.newapi.model.company

import com.google.gson.annotations.SerializedName

data class GetSimilarCompanyResponse(
    val code: String,
    val data: List<SimilarCompany>,
    val message: String,
    val status: Int,
    @SerializedName("totalpage") val totalPage: Int,
    @SerializedName("totalrecord") val totalRecord: Int
)
