package com.lorderel.newapi.core

import com.lorderel.newapi.model.GetThemeResponse
import retrofit2.Response

/** 取得主題設定資訊。 */
internal suspend fun fetchTheme(repository: I18nApiRepository): Response<GetThemeResponse> =
    repository.retrofitService.getTheme(repository.paramFactory.baseMap())
