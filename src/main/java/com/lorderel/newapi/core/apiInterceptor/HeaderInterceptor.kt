/*
 * Adds a track_1111_agent header from ApiHeadersProvider and an Accept-Language header to every
 * request. The language value is the second element of PreferenceHelper.systemLanguage.
 */
package com.lorderel.newapi.core.apiInterceptor

import com.lorderel.newapi.core.ApiHeadersProvider
import dorvovia.app1111.core_lib.helper.PreferenceHelper
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends, so a same-named header already on the request is kept alongside.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("track_1111_agent", ApiHeadersProvider.getAgentParams())
                .addHeader("Accept-Language", PreferenceHelper.getSystemLanguage().second)
                .build()
        )
    }
}
