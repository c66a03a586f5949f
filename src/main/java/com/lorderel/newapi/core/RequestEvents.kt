package com.lorderel.newapi.core

import com.lorderel.newapi.model.AIAssistantEvents

import retrofit2.Response

/** 送 Events 的真正網路實作。 */
internal suspend fun I18nApiRepository.requestEvents(): Response<AIAssistantEvents> =
    retrofitService.getEvents(paramFactory.baseMap())
