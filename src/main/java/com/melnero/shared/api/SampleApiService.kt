/*
 * Builds a Ktorfit-backed SampleApi and exposes its post call through a thin delegating service.
 */
package com.melnero.shared.api

import com.lorderel.newapi.core.ServerUrl
import com.skydoves.sandwich.ktorfit.ApiResponseConverterFactory
import de.jensklingenberg.ktorfit.Ktorfit

class SampleApiService(private val apiService: SampleApi) {
    suspend fun post(ip: Ip) = apiService.post(ip)
}

/**
 * The default base URL ends with a slash because the endpoint path is appended by string
 * concatenation.
 */
fun createSampleApiService(
    baseUrl: String = "https://postman-echo.com/"
): SampleApiService {
    val client = createHttpClient()

    val ktorfit = Ktorfit.Builder()
        .converterFactories(ApiResponseConverterFactory.create())
        .httpClient(client)
        .baseUrl(ServerUrl.of(baseUrl))
        .build()

    return SampleApiService(ktorfit.createSampleApi())
}
