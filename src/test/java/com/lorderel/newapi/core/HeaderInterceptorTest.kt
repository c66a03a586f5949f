/*
 * Sends one request through a client whose only interceptor is HeaderInterceptor and inspects the
 * request MockWebServer recorded, so the checked headers can only come from that interceptor.
 * PreferenceHelper is initialised with the Robolectric application before each test so the test
 * can store a language choice in it.
 */
package com.lorderel.newapi.core

import com.lorderel.newapi.core.apiInterceptor.HeaderInterceptor
import dorvovia.app1111.core_lib.helper.PreferenceHelper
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
import org.robolectric.RuntimeEnvironment

/** Every V5 and V6 call names the app's agent and the language the user chose. */
@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {
    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).build()

    @Before
    fun start() {
        server.start()
        PreferenceHelper.initialized(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = server.close()

    @Test
    fun agentAndChosenLanguageAreSentAsHeaders() {
        // The pair holds a display name and a code. The code, "en", is the part that must arrive
        // as Accept-Language.
        PreferenceHelper.setSystemLanguage("English" to "en")
        server.enqueue(MockResponse.Builder().body("{}").build())

        // The response is closed at once because only the outgoing request matters. takeRequest
        // then returns the request the server received.
        client.newCall(Request.Builder().url(server.url("/webapi/x")).build()).execute().close()

        val headers = server.takeRequest().headers
        assertEquals(ParamsAgentUtil.getAgent(), headers["track_1111_agent"])
        assertEquals("en", headers["Accept-Language"])
    }
}
