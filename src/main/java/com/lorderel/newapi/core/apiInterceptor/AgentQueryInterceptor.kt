/*
 * Appends an agent query parameter, taken from ParamsAgentUtil.agent, to every outgoing request
 * URL that lacks one, then sends the rebuilt request down the chain.
 */
package com.lorderel.newapi.core.apiInterceptor

import com.lorderel.newapi.core.ParamsAgentUtil
import okhttp3.Interceptor
import okhttp3.Response

class AgentQueryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        // 檢查是否已包含 agent 參數（避免重複）
        if (originalUrl.queryParameterNames.contains("agent")) {
            return chain.proceed(originalRequest)
        }

        // addQueryParameter encodes the value and appends it after any existing query, e.g.
        // /jobs?page=2 becomes /jobs?page=2&agent=<value>.
        val newUrl = originalUrl.newBuilder()
            .addQueryParameter("agent", ParamsAgentUtil.agent)
            .build()

        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        return chain.proceed(newRequest)
    }
}
