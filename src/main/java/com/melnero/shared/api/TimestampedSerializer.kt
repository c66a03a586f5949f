/*
 * Wraps another serializer so that every JSON object it writes gains a timestamp field; other
 * elements pass through unchanged.
 */
package com.melnero.shared.api

import kotlin.time.Clock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

class TimestampedSerializer<T>(
    tSerializer: KSerializer<T>
) : JsonTransformingSerializer<T>(tSerializer) {
    /**
     * Adds a "timestamp" field with the current time to serialized JSON objects
     */
    override fun transformSerialize(element: JsonElement): JsonElement {
        println("===API serialize")
        // Only objects get the field: arrays and primitives are returned as is, and an existing
        // timestamp key is overwritten by put.
        if (element is JsonObject) {
            val timestamp = Clock.System.now().toString()
            return JsonObject(element.toMutableMap().apply {
                put("timestamp", JsonPrimitive(timestamp))
            })
        }
        return element
    }
}
