/*
 * Chooses which VoIPMessage subtype decodes each JSON object. kotlinx.serialization calls
 * selectDeserializer first, then decodes the same element with the serializer it returns.
 */
package com.jaldelin.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Picks the concrete VoIPMessage type from the numeric "status" field.
internal object VoIPMessageSerializer : JsonContentPolymorphicSerializer<VoIPMessage>(
    VoIPMessage::class) {
    override fun selectDeserializer(element: JsonElement):
            DeserializationStrategy<VoIPMessage> {
        // If status is absent, this throws IllegalStateException. A non-object element or a
        // non-integer status makes the jsonObject or int accessor throw instead.
        val statusNumber = element.jsonObject.get("status")?.jsonPrimitive?.int
            ?: throw IllegalStateException("Missing status")

        // Any number other than 0 or 2 to 6 reaches error, which throws IllegalStateException. For
        // example, status 7 gives "Unknown status: 7".
        return when (statusNumber) {
            0 -> VoIPMessage.Finished.serializer()
            2 -> VoIPMessage.Busy.serializer()
            3 -> VoIPMessage.Restricted.serializer()
            4 -> VoIPMessage.Missed.serializer()
            5 -> VoIPMessage.Rejected.serializer()
            6 -> VoIPMessage.Cancelled.serializer()
            else -> error("Unknown status: $statusNumber")
        }
    }
}
