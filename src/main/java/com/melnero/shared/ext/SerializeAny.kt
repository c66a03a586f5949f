/*
 * Encodes any value to a JsonElement with the Json from getJsonKtx. A class without a serializer
 * makes the lookup throw, and a subclass is encoded by its own serializer.
 */
package com.melnero.shared.ext

import com.melnero.shared.api.getJsonKtx
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializer

@OptIn(InternalSerializationApi::class)
inline fun <reified  T : Any> T.serializeAny(): JsonElement {
    // Serializer is looked up from the runtime class, not the static type
    @Suppress("UNCHECKED_CAST")
    val serializer = this::class.serializer() as KSerializer<T>
    return getJsonKtx().encodeToJsonElement(serializer, this)
}
