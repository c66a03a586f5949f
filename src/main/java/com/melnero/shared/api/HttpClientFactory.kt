/*
 * Builds the shared HttpClient with the given engine, extra POST fields, full logging and JSON
 * content negotiation, and removes the Accept header.
 */
package com.melnero.shared.api

import com.melnero.shared.AppShared
import com.melnero.shared.platformInt
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.http.HttpHeaders
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

internal const val HTTP_LOG_TAG = "KtorHttpClient"
/**
 * One Json instance serves both content negotiation and the body-field plugins, so both use the
 * same encoding rules; null properties are left out and unknown keys are ignored.
 */
val jsonKtx = Json {
    ignoreUnknownKeys = true
    prettyPrint = true
    isLenient = true
    explicitNulls = false
    coerceInputValues = true
}

fun createHttpClientImpl(
    engineFactory: () -> HttpClientEngineFactory<*>,
    injectPostBodyMap: Map<String, JsonPrimitive> = emptyMap()
): HttpClient {
    val client = HttpClient(engineFactory()) {
        install(TransformContentPlugin) {
            // Added before AppShared.postBodyExtra, so an entry there named platform replaces this
            // value.
            put("platform", platformInt)
            AppShared.postBodyExtra.forEach { (key, value) -> put(key, value) }
            injectPostBodyMap.forEach { (key, value) -> put(key, value) }
        }
        install(Logging) {
            logger = CommonHttpLogger
            level = LogLevel.ALL
        }
        install(ContentNegotiation) {
            json(jsonKtx)
        }
        // Strips Accept at the Send stage, including any added by ContentNegotiation, just before
        // the request goes out.
        install(createClientPlugin("RemoveAcceptHeaderPlugin") {
            on(Send) { request ->
                request.headers.remove(HttpHeaders.Accept)
                proceed(request)
            }
        })
    }
    return client
}
