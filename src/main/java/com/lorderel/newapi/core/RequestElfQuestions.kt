package com.lorderel.newapi.core

import com.lorderel.newapi.model.AIAssistantQuestions

import retrofit2.Response

/** 送 Elf Questions 的真正網路實作。 */
internal suspend fun I18nApiRepository.requestElfQuestions(): Response<Map<String, AIAssistantQuestions?>?> =
    retrofitService.getElfQuestions(paramFactory.baseMap())!!
