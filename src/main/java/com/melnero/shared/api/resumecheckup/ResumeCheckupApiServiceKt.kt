/*
 * Builds a ready service by wiring a new HTTP client and the Sandwich converter into Ktorfit for
 * the given base URL.
 */
@file:JvmName("ResumeCheckupApiServiceKt")

package com.melnero.shared.api.resumecheckup

import com.lorderel.newapi.core.ServerUrl
import com.melnero.shared.api.createHttpClient
import com.skydoves.sandwich.SandwichInitializer
import com.skydoves.sandwich.ktorfit.ApiResponseConverterFactory

import de.jensklingenberg.ktorfit.Ktorfit

/**
 * 이력서 체크 API 서비스 생성 팩토리 함수
 */
fun createResumeCheckupApiService(baseUrl: String): ResumeCheckupApiService {
    // This is a global setting, set again on every call. Status codes 1 to 999 all count as
    // success, so error statuses still reach callers as success values.
    SandwichInitializer.successCodeRange = 1..999
    val client = createHttpClient()
    
    val ktorfit = Ktorfit.Builder()
        .converterFactories(ApiResponseConverterFactory.create())
        .httpClient(client)
        .baseUrl(ServerUrl.of(baseUrl))
        .build()
    
    return ResumeCheckupApiService(ktorfit.createResumeCheckupApi())
}
