/*
 * Gson-mapped list response. @SerializedName binds snake_case JSON keys to these camelCase
 * counters, and list is nullable for when the JSON holds no list.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class GptAutobiographyResponse(
  val code: Int,
  @SerializedName("data_step")
  val dataStep: Int,
  @SerializedName("gpt_count")
  val gptCount: Int,
  @SerializedName("gpt_cur_count")
  val gptCurrentCount: Int,
  @SerializedName("gpt_max_count")
  val gptMaxCount: Int,
  @SerializedName("gpt_noread_count")
  val gptNoReadCount: Int,
  val list: List<GptAutobiography>?
)
