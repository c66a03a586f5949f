package com.lorderel.newapi.model

import com.google.gson.annotations.SerializedName

/**
 * 履歷步驟1請求資料
 *
 * @property action 請求動作
 * @property guidNo GUID 編號
 * @property talentNo 人才編號
 * @property resumeGuid 履歷 GUID
 */
data class GetRStep1Body(
    override val action: String,
    @SerializedName("guidno")
    val guidNo: String,
    val talentNo: String,
    @SerializedName("resumeguid")
    val resumeGuid: String
) : V5BaseBody(action)
