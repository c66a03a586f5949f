/*
 * Parses a ChatMessage with Gson and writes it through ObjectOutputStream into a byte buffer. It
 * then reads a copy back with ObjectInputStream, so the test fails if the message or its dynamic
 * data cannot be written or restored.
 */
package com.lorderel.newapi.model

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

/** A chat message read from the reply goes through Java serialization with its dynamic data. */
class GetChatDetailResponseTest {
    @Test
    fun aMessageWithDynamicDataSurvivesJavaSerialization() {
        val message = Gson().fromJson(
            """{"msg":"[job]","DynamicDataToC":{"job":{"id":7}}}""",
            GetChatDetailResponse.ChatMessage::class.java
        )

        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(message) } }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray()))
            .use { it.readObject() as GetChatDetailResponse.ChatMessage }

        // JsonElement equality compares by value, so the copy must hold the same nested job
        // object, not the same instance.
        assertEquals(JsonParser.parseString("""{"job":{"id":7}}"""), copy.dynamicDataToC)
    }
}
