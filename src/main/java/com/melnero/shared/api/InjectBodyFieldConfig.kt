/*
 * Collects extra JSON fields by key for the body-injection plugins; each put wraps the value as a
 * JSON primitive, and a repeated key replaces the earlier value.
 */
package com.melnero.shared.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

class InjectBodyFieldConfig {
    internal val fields = mutableMapOf<String, JsonElement>()

    fun put(key: String, value: String) { fields[key] = JsonPrimitive(value) }
    fun put(key: String, value: Number) { fields[key] = JsonPrimitive(value) }
    fun put(key: String, value: Boolean) { fields[key] = JsonPrimitive(value) }
    fun put(key: String, value: JsonElement) { fields[key] = value }
}
