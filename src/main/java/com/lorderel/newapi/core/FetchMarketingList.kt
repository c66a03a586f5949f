package com.lorderel.newapi.core

import com.lorderel.newapi.model.searchRecommend.GetMarketingListBody
import com.google.gson.JsonElement
import retrofit2.Response

/** 取得行銷廣告列表。 */
internal suspend fun fetchMarketingList(repository: I18nApiRepository, talentNo: String?): Response<JsonElement> =
    repository.retrofitService.getMarketingList(
        GetMarketingListBody(
            tNo = talentNo?.takeIf { it.isNotEmpty() } ?: "0",
        )
    )
