/*
 * Chooses which ResumeCheckResponse subtype decodes a payload by reading its status field first,
 * so one declared type covers the success, failed and analyzing payloads.
 */
package com.melnero.shared.dto

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ResumeCheckResponseSerializer : JsonContentPolymorphicSerializer<ResumeCheckResponse>(ResumeCheckResponse::class) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<ResumeCheckResponse> {
        // A non-object element or an object-valued status throws here. A missing or null status
        // gives null and reaches the error branch.
        val status = element.jsonObject["status"]?.jsonPrimitive?.contentOrNull
        return when (status) {
            "success" -> ResumeCheckResponse.ResumeCheckSuccess.serializer()
            "failed" -> ResumeCheckResponse.ResumeCheckFailed.serializer()
            "analyzing" -> ResumeCheckResponse.ResumeCheckAnalyzing.serializer()
            else -> throw SerializationException("Unknown ResumeCheckResponse status: $status")
        }
    }
}
