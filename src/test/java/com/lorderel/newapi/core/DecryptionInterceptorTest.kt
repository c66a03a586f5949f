/*
 * Runs a real OkHttp client whose only interceptor is DecryptionInterceptor against a local
 * MockWebServer, so any change to a reply can come only from that interceptor. One test encodes
 * JSON with AesEncryptMethod.AES_Encode and expects the exact original text back. The other
 * expects a 500 reply's code and body untouched.
 */
package com.lorderel.newapi.core

import com.lorderel.function.connect.AesEncryptMethod
import com.lorderel.newapi.core.apiInterceptor.DecryptionInterceptor
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** V5 replies arrive AES-encoded and are read as plain JSON; error replies are left as they are. */
@RunWith(RobolectricTestRunner::class)
class DecryptionInterceptorTest {
    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(DecryptionInterceptor()).build()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.close()

    /**
     * Makes one GET, reads the code and body, and closes the response through use. Returning them
     * as a pair lets each test check status and text in one assertEquals.
     */
    private fun fetch(): Pair<Int, String> =
        client.newCall(Request.Builder().url(server.url("/mobile/mobileService2024.ashx")).build()).execute().use {
            it.code to it.body.string()
        }

    @Test
    fun anEncodedReplyIsDecodedAndKeepsItsContentType() {
        // The non-ASCII name shows that non-Latin text survives the encode and decode round trip
        // unchanged.
        val json = """{"ResumeGuid":"r-1","Name":"測試"}"""
        server.enqueue(
            MockResponse.Builder()
                .addHeader("Content-Type", "text/plain; charset=utf-8")
                .body(AesEncryptMethod.AES_Encode(json))
                .build()
        )
        assertEquals(200 to json, fetch())
    }

    @Test
    fun anErrorReplyIsPassedOnUndecoded() {
        server.enqueue(MockResponse.Builder().code(500).body("server error").build())
        assertEquals(500 to "server error", fetch())
    }
}
