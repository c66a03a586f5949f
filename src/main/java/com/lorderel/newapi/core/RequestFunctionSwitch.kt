package com.lorderel.newapi.core

import com.lorderel.newapi.model.FunctionSwitchBody
import com.lorderel.newapi.model.FunctionSwitchResponse

import retrofit2.Response

/** 送 Function Switch 的真正網路實作。 */
internal suspend fun I18nApiRepository.requestFunctionSwitch(): Response<FunctionSwitchResponse> =
    retrofitService.getFunctionSwitch(FunctionSwitchBody(ApiConfig.i18nSecurityKey))
