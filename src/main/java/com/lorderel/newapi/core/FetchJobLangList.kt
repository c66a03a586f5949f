package com.lorderel.newapi.core

import com.lorderel.newapi.model.LanguageListResponse
import retrofit2.Response

/** 取得語言包列表。 */
internal suspend fun fetchJobLangList(repository: I18nApiRepository): Response<LanguageListResponse> =
    repository.retrofitService.getJobLangList(repository.jobLangListQueryMap)
