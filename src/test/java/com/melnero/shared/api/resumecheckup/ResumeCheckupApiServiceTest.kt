/*
 * Points ServerUrl.PROPERTY at the local MockWebServer before each test and clears it afterward,
 * so requests land on the mock server whatever base URL is passed to
 * createResumeCheckupApiService. The first test checks the path, the JSON body fields and the
 * parsed reply. The second expects an unreadable reply to come back as
 * ApiResponse.Failure.Exception instead of being thrown. The third posts a form body through
 * createHttpClient and checks that it arrives byte for byte.
 */
package com.melnero.shared.api.resumecheckup

import com.lorderel.newapi.core.ServerUrl
import com.melnero.shared.AppShared
import com.melnero.shared.api.createHttpClient
import com.melnero.shared.dto.ResumeAiCountResponse
import com.skydoves.sandwich.ApiResponse
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.Parameters
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The resume check-up client (ktor and ktorfit) is sent to the server the setting names, adds the
 * platform and the extra body fields to each POST, and reads the reply into an ApiResponse. A POST
 * whose body is no JSON object goes out as it is.
 */
@RunWith(RobolectricTestRunner::class)
class ResumeCheckupApiServiceTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty(ServerUrl.PROPERTY, server.url("/").toString())
    }

    @After
    fun stop() {
        // The property is a JVM-wide setting. Clearing it keeps the redirect from reaching other
        // test classes that run in the same process.
        System.clearProperty(ServerUrl.PROPERTY)
        server.close()
    }

    @Test
    fun remainingCountIsAskedForWithTheTalentNumberAndRead() = runBlocking {
        // Registering the extra before the call means the request body must carry security_key
        // next to tNo and platform.
        AppShared.addPostBodyExtra("security_key", "key-from-setting")
        server.enqueue(
            MockResponse.Builder()
                .addHeader("Content-Type", "application/json")
                .body("""{"status":true,"resumeai_count":2,"other":"ignored"}""")
                .build()
        )

        // The base URL given here is not where the request goes. The assertions below read the
        // request from the mock server.
        val result = createResumeCheckupApiService("https://api.service.example/").getResumeAiCount(1234)

        val request = server.takeRequest()
        assertEquals("/get-resumeai-count", request.url.encodedPath)
        val body = Json.parseToJsonElement(request.body!!.utf8()).jsonObject
        assertEquals(1234, body["tNo"]!!.jsonPrimitive.int)
        assertEquals(16, body["platform"]!!.jsonPrimitive.int)
        assertEquals("key-from-setting", body["security_key"]!!.jsonPrimitive.content)
        assertTrue(result is ApiResponse.Success)
        // status true becomes remainAvailable and resumeai_count 2 becomes usedCount. The unknown
        // "other" key is skipped without failing the parse.
        assertEquals(ResumeAiCountResponse(remainAvailable = true, usedCount = 2), (result as ApiResponse.Success).data)
    }

    @Test
    fun aReplyThatCannotBeReadBecomesAFailure() = runBlocking {
        server.enqueue(MockResponse.Builder().addHeader("Content-Type", "application/json").body("not json").build())

        val result = createResumeCheckupApiService("https://api.service.example/").getResumeAiCount(1)

        assertTrue(result is ApiResponse.Failure.Exception)
    }

    @Test
    fun aFormPostToTheApiHostIsSentUnchanged() = runBlocking {
        server.enqueue(MockResponse.Builder().body("{}").build())
        val client = createHttpClient()

        client.post(server.url("/form").toString()) {
            setBody(FormDataContent(Parameters.build { append("tNo", "1") }))
        }
        client.close()

        // Expecting exactly tNo=1 shows that no platform or extra field was appended to the
        // url-encoded form body.
        assertEquals("tNo=1", server.takeRequest().body!!.utf8())
    }
}
