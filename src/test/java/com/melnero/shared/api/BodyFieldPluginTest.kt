package com.melnero.shared.api

import com.lorderel.newapi.core.ServerUrl
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import kotlinx.coroutines.runBlocking
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A POST to the API host whose body is no JSON object goes out as it is. */
@RunWith(RobolectricTestRunner::class)
class BodyFieldPluginTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    @Test
    fun aFormPostToTheApiHostIsSentUnchanged() = runBlocking {
        server.enqueue(MockResponse.Builder().body("{}").build())
        val client = HttpClient(OkHttp) { install(TransformContentPlugin) { put("platform", 16) } }

        client.post(server.url("/form").toString()) {
            setBody(FormDataContent(Parameters.build { append("tNo", "1") }))
        }
        client.close()

        assertEquals("tNo=1", server.takeRequest().body!!.utf8())
    }
}
