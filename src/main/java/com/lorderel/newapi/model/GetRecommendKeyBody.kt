package com.lorderel.newapi.model

/**
 * 推薦關鍵字查詢的請求參數
 *
 * @property action API 動作名稱
 * @property keyword 查詢關鍵字
 */
data class GetRecommendKeyBody(
    override val action: String,
    val keyword: String
) : V5BaseBody(action)
