/*
 * Maps a reply. The api_res key fills apiRes and sourceapi fills sourceApi; dateIn and version use
 * their own names.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class PredictJobCategoryResponse(
        @SerializedName("api_res")
        val apiRes: ApiRes,
        val dateIn: String,
        @SerializedName("sourceapi")
        val sourceApi: String,
        val version: String
)
