/*
 * Adds configured fields to the JSON body of outgoing POST requests, in two variants that share
 * InjectBodyFieldConfig. Each takes a copy of the fields when installed, re-encodes the request
 * body to a JSON tree with jsonKtx, and writes the body's keys followed by the extra ones.
 * InjectBodyFieldPlugin rewrites every POST in onRequest, while TransformContentPlugin acts only
 * on matching hosts and leaves non-object bodies untouched.
 */
@file:OptIn(InternalSerializationApi::class)

package com.melnero.shared.api

import com.lorderel.newapi.core.ServerUrl
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.host
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import io.ktor.http.contentType
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.serializer

// Merges the configured fields into the JSON body of every POST request
val InjectBodyFieldPlugin: ClientPlugin<InjectBodyFieldConfig> = createClientPlugin(
    name = "InjectBodyField",
    createConfiguration = ::InjectBodyFieldConfig
) {
    // Copied once at install, so later changes to the config object never reach requests.
    val extraFields = pluginConfig.fields.toMap()
    onRequest { request, _ ->
        if (request.method == HttpMethod.Post) {
            val body = request.body
            // The body's runtime class must have a serializer; the cast lets any body go through
            // one encoder.
            @Suppress("UNCHECKED_CAST")
            val serializer = body::class.serializer() as KSerializer<Any>
            val jsonObject = jsonKtx.encodeToJsonElement(serializer, body).jsonObject
            val newBodyJson = buildJsonObject {
                jsonObject.forEach { (k, v) -> put(k, v) }
                // Extra fields are written last and win on clashes: body {"platform":1} with extra
                // platform=2 sends 2.
                extraFields.forEach { (k, v) -> put(k, v) }
            }
            request.contentType(ContentType.Application.Json)
            request.setBody(newBodyJson)
        }
    }
}

// Merges the configured fields into JSON object bodies of POST requests to the API host
val TransformContentPlugin: ClientPlugin<InjectBodyFieldConfig> = createClientPlugin(
    name = "TransformContentPlugin",
    createConfiguration = ::InjectBodyFieldConfig
) {
    val extraFields = pluginConfig.fields.toMap()
    transformRequestBody { request, content, _ ->
        val isPost = request.method == HttpMethod.Post
        // Suffix match, so both service.example and api.service.example qualify.
        val isTargetUrl = request.host.endsWith("service.example") || request.host == ServerUrl.host

        if (isPost && isTargetUrl) {
            @Suppress("UNCHECKED_CAST")
            val serializer = content::class.serializer() as KSerializer<Any>
            val element = jsonKtx.encodeToJsonElement(serializer, content)

            // Only a JSON object can take extra keys; arrays, null and primitives return null,
            // which leaves the body unchanged.
            when (element) {
                is JsonObject -> {
                    val newJson = buildJsonObject {
                        element.forEach { (k, v) -> put(k, v) }
                        // As above, configured values replace body values that have the same key.
                        extraFields.forEach { (k, v) -> put(k, v) }
                    }
                    TextContent(
                        jsonKtx.encodeToString(newJson),
                        ContentType.Application.Json
                    )
                }
                is JsonArray, JsonNull, is JsonPrimitive -> null
            }
        } else null
    }
}
