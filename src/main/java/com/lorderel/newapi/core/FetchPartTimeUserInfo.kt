package com.lorderel.newapi.core

import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoBody
import com.lorderel.newapi.model.searchRecommend.GetPartTimeUserInfoResponse
import retrofit2.Response

/** 取得兼職使用者資訊。 */
internal suspend fun fetchPartTimeUserInfo(repository: I18nApiRepository, talentNo: String?): Response<GetPartTimeUserInfoResponse> =
    repository.retrofitService.getPartTimeUserInfo(
        GetPartTimeUserInfoBody(
            tNo = talentNo?.toInt() ?: 0,
        )
    )
