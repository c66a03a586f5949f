/*
 * Models the detect-info request body: talentNo is sent as talent_no, and the other fields
 * override BaseI18nBody members.
 */
package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

data class RecordDetectInfoBody (
  @SerializedName("talent_no")
  val talentNo: Int,
  override val tNo: String,
  override val os: String,
  override val uuid: String
): BaseI18nBody()
