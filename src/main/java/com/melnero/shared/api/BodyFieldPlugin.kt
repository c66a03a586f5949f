/*
 * Adds configured fields to the JSON body of outgoing POST requests, in two variants that share
 * InjectBodyFieldConfig. Each takes a copy of the fields when installed, re-encodes the request
 * body to a JSON tree with jsonKtx, and writes the body's keys followed by the extra ones.
 * InjectBodyFieldPlugin rewrites every POST in onRequest, while TransformContentPlugin acts only
 * on matching hosts. Both leave untouched a body whose class has no serializer (no body, a form or
 * multipart body, a list) or that does not encode to a JSON object.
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
import kotlinx.serialization.serializerOrNull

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
            // A body whose runtime class has no serializer is sent as it is; the cast lets any
            // other body go through one encoder.
            @Suppress("UNCHECKED_CAST")
            val serializer = body::class.serializerOrNull() as KSerializer<Any>?
                ?: return@onRequest
            val jsonObject = jsonKtx.encodeToJsonElement(serializer, body) as? JsonObject
                ?: return@onRequest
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
            // No body, a form or multipart body and a list have no serializer of their runtime class
            // and are left as they are.
            @Suppress("UNCHECKED_CAST")
            val serializer = content::class.serializerOrNull() as KSerializer<Any>?
                ?: return@transformRequestBody null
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
