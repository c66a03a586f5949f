/*
 * Shared Json configuration plus helpers that convert lists of CustomAddressData to and from JSON
 * text.
 */
@file:JvmName("CustomAddressDataKt")

package dorvovia.app1111.core_lib.domain.model

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

val json = Json {
    // Extra fields in the JSON are skipped instead of failing the decode.
    ignoreUnknownKeys = true
    classDiscriminator = "_type"
}

/**
 * Malformed input throws a serialization exception.
 */
fun decode(raw: String): List<CustomAddressData> =
    json.decodeFromString(ListSerializer(CustomAddressData.serializer()), raw)

fun encode(list: List<CustomAddressData>): String =
    json.encodeToString(ListSerializer(CustomAddressData.serializer()), list)
