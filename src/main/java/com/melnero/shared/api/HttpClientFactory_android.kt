/*
 * Android entry point that builds the shared client on the OkHttp engine.
 */
package com.melnero.shared.api

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp

fun createHttpClient(): HttpClient = createHttpClientImpl(
    engineFactory = { OkHttp },
)
