package com.lorderel.newapi.core

import com.lorderel.newapi.model.LanguagePackResponse
import retrofit2.Response

/** 取得單一語言包內容。 */
internal suspend fun fetchJobLang(repository: I18nApiRepository, languageCode: String): Response<LanguagePackResponse> =
    repository.apiService.getJobLang(repository.paramFactory.languagePackBody(languageCode))
