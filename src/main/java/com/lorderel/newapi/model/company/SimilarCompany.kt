/*
 * One list entry: id, logo, name, trade, employee count, city and coordinate strings.
 */
package com.lorderel.newapi.model.company

import com.google.gson.annotations.SerializedName

data class SimilarCompany(
    val companyID: Int,
    val companyLogo: String,
    val companyName: String,
    val companyTrade: String,
    val empCount: Int,
    val workCity: String,
    @SerializedName("xpoint") val xPoint: String,
    @SerializedName("ypoint") val yPoint: String
)
