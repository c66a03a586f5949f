package com.lorderel.newapi.core

import com.lorderel.newapi.model.LatestJobLangVersionResponse
import retrofit2.Response

/** 取得最新語言包版本資訊。 */
internal suspend fun fetchJobLangLatestVersion(repository: I18nApiRepository): Response<LatestJobLangVersionResponse> =
    repository.retrofitService.getLatestJobLangVersion(repository.paramFactory.baseMap())
