/*
 * Holds the service for calls to hosts outside the app's API families, built once on first use
 * with the call and read timeouts of ApiConfig.
 */
package com.lorderel.newapi.core

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

object OthersRetrofitApiManager {
    val apiService: OthersApiService by lazy { getApiService2() }

    @JvmStatic
    fun getApiService2(): OthersApiService {
        val client = OkHttpClient.Builder()
            .callTimeout(ApiConfig.CALL_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(ApiConfig.READ_TIMEOUT, TimeUnit.SECONDS)
            .build()
        return RetrofitFactory.createOthersApiRetrofit(client).create(OthersApiService::class.java)
    }
}
