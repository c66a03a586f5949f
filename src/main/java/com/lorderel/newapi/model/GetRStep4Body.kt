package com.lorderel.newapi.model

/**
 * 履歷步驟4請求資料
 *
 * @property action 請求動作
 * @property guidNo GUID 編號
 * @property talentNo 人才編號
 * @property resumeGuid 履歷 GUID
 */
data class GetRStep4Body(
    override val action: String,
    val guidNo: String,
    val talentNo: String,
    val resumeGuid: String
) : V5BaseBody(action)
