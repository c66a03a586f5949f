/*
 * Holds a response decoded by Gson, with snake_case JSON keys mapped to camelCase properties;
 * every field is nullable, so a missing key reads as null.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class AutobiographyTemplateResponse(
    val code: Int?,
    @SerializedName("data_step")
    val dataStep: Int?,
    @SerializedName("gpt_count")
    val gptCount: Int?,
    @SerializedName("gpt_cur_count")
    val gptCurrentCount: Int?,
    @SerializedName("gpt_max_count")
    val gptMaxCount: Int?,
    @SerializedName("gpt_noread_count")
    val gptNoReadCount: Int?,
    val list: List<AutobiographyTemplate>?,
    val message: Message?
)
